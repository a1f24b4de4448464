package com.belvavo.android.core_data.db.network.sampledata

import com.belvavo.android.core_data.db.network.Network

/**
 * The linear samples use ids 86 to 92 and ESPN uses 192; a new sample needs an unused id to stay
 * distinct.
 */
val samplePac12Network = Network(
    id = 88,
    name = "Demo Sports Network",
    shortName = "P12N",
    types = "linear",
    link = "http://demo-sports.example/network/demo-sports-network",
    linear = true,
    hasContent = true
)
val samplePac12NetworkOregon = Network(
    id = 89,
    name = "Demo Sports Oregon",
    shortName = "P12O",
    types = "linear",
    link = "http://demo-sports.example/network/demo-sports-oregon",
    linear = true,
    hasContent = true
)
val samplePac12NetworkWashington = Network(
    id = 90,
    name = "Demo Sports Washington",
    shortName = "P12W",
    types = "linear",
    link = "http://demo-sports.example/network/demo-sports-washington",
    linear = true,
    hasContent = true)
val samplePac12NetworkArizona = Network(
    id = 91,
    name = "Demo Sports Arizona",
    shortName = "P12A",
    types = "linear",
    link = "http://demo-sports.example/network/demo-sports-arizona",
    linear = true,
    hasContent = true)
val samplePac12NetworkLosAngeles = Network(
    id = 92,
    name = "Demo Sports Los Angeles",
    shortName = "P12L",
    types = "linear",
    link = "http://demo-sports.example/network/demo-sports-los-angeles",
    linear = true,
    hasContent = true)
val samplePac12NetworkMountain = Network(
    id = 87,
    name = "Demo Sports Mountain",
    shortName = "P12M",
    types = "linear",
    link = "https://demo-sports.example/network/demo-sports-mountain",
    linear = true,
    hasContent = true)
val samplePac12NetworkBayArea = Network(
    id = 86,
    name = "Demo Sports Bay Area",
    shortName = "P12B",
    types = "linear",
    link = "http://demo-sports.example/network/demo-sports-bay-area",
    linear = true,
    hasContent = true)
/**
 * The only external sample. Its linear is null rather than false and hasContent is false, cases no
 * linear sample covers.
 */
val sampleNetworkEspn = Network(
    id = 192,
    name = "ESPN",
    shortName = "ESPN",
    types = "external",
    link = "http://www.watchespn.com/",
    linear = null,
    hasContent = false,
)
/**
 * Holds only the seven linear networks, so sampleNetworkEspn never appears in this list. The order
 * is not by id: 88, 91, 86, 92, 87, 89, 90.
 */
val sampleNetworkList = listOf(
    samplePac12Network,
    samplePac12NetworkArizona,
    samplePac12NetworkBayArea,
    samplePac12NetworkLosAngeles,
    samplePac12NetworkMountain,
    samplePac12NetworkOregon,
    samplePac12NetworkWashington
)
