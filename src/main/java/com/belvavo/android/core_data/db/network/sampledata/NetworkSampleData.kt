/*
 * Builds fixed Network values: seven linear networks with isPac12 true, each with its own id,
 * name, abbr and demo url, plus one external network. The linear ones are also gathered into
 * sampleNetworkList, so code that needs a ready set of linear networks can take them together.
 */
package com.belvavo.android.core_data.db.network.sampledata

import com.belvavo.android.core_data.db.network.Network

/**
 * Id 88 and the generic name set this one apart from the regional samples below, whose ids fill 86
 * to 92 around it. Every sample leaves each nullable field null and useDaiParams false, so none of
 * them covers images, manifests, locking, weights or DAI settings.
 */
val samplePac12Network = Network(
    id = 88,
    name = "Demo Sports Network",
    abbr = "P12N",
    typeString = "linear",
    url = "http://demo-sports.example/network/demo-sports-network",
    isPac12 = true,
    locked = null, weight = null, trackId = null, embedCode = null, channelResourceId = null, manifestUrl = null, images = null,
    useDaiParams = false, daiProperties = null
)
/**
 * The regional samples differ from the one above only in id, name, abbr and url slug.
 */
val samplePac12NetworkOregon = Network(
    id = 89,
    name = "Demo Sports Oregon",
    abbr = "P12O",
    typeString = "linear",
    url = "http://demo-sports.example/network/demo-sports-oregon",
    isPac12 = true,
    locked = null, weight = null, trackId = null, embedCode = null, channelResourceId = null, manifestUrl = null, images = null,
    useDaiParams = false, daiProperties = null
)
val samplePac12NetworkWashington = Network(
    id = 90,
    name = "Demo Sports Washington",
    abbr = "P12W",
    typeString = "linear",
    url = "http://demo-sports.example/network/demo-sports-washington",
    isPac12 = true,
    locked = null, weight = null, trackId = null, embedCode = null, channelResourceId = null, manifestUrl = null, images = null,
    useDaiParams = false, daiProperties = null
)
val samplePac12NetworkArizona = Network(
    id = 91,
    name = "Demo Sports Arizona",
    abbr = "P12A",
    typeString = "linear",
    url = "http://demo-sports.example/network/demo-sports-arizona",
    isPac12 = true,
    locked = null, weight = null, trackId = null, embedCode = null, channelResourceId = null, manifestUrl = null, images = null,
    useDaiParams = false, daiProperties = null
)
val samplePac12NetworkLosAngeles = Network(
    id = 92,
    name = "Demo Sports Los Angeles",
    abbr = "P12L",
    typeString = "linear",
    url = "http://demo-sports.example/network/demo-sports-los-angeles",
    isPac12 = true,
    locked = null, weight = null, trackId = null, embedCode = null, channelResourceId = null, manifestUrl = null, images = null,
    useDaiParams = false, daiProperties = null
)
/**
 * Its url alone uses https, while the other samples use http.
 */
val samplePac12NetworkMountain = Network(
    id = 87,
    name = "Demo Sports Mountain",
    abbr = "P12M",
    typeString = "linear",
    url = "https://demo-sports.example/network/demo-sports-mountain",
    isPac12 = true,
    locked = null, weight = null, trackId = null, embedCode = null, channelResourceId = null, manifestUrl = null, images = null,
    useDaiParams = false, daiProperties = null
)
val samplePac12NetworkBayArea = Network(
    id = 86,
    name = "Demo Sports Bay Area",
    abbr = "P12B",
    typeString = "linear",
    url = "http://demo-sports.example/network/demo-sports-bay-area",
    isPac12 = true,
    locked = null, weight = null, trackId = null, embedCode = null, channelResourceId = null, manifestUrl = null, images = null,
    useDaiParams = false, daiProperties = null
)
/**
 * The only external sample. Its isPac12 is null rather than false, a case no
 * linear sample covers.
 */
val sampleNetworkEspn = Network(
    id = 192,
    name = "ESPN",
    abbr = "ESPN",
    typeString = "external",
    url = "http://www.watchespn.com/",
    isPac12 = null,
    locked = null, weight = null, trackId = null, embedCode = null, channelResourceId = null, manifestUrl = null, images = null,
    useDaiParams = false, daiProperties = null
)
/**
 * Lists the seven linear samples in name order, not id order, so their ids read 88, 91, 86, 92,
 * 87, 89, 90. sampleNetworkEspn is left out, so every entry has typeString linear and isPac12
 * true.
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
