/*
 * Holds the top-level configuration payload: config, the player list and the Mso list are
 * required, while ad settings and the token URL are optional.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pac12Config(
    val config: Config,
    val adConfig: AdConfig?,
    val playerConfig: List<PlayerConfig>,
    val msoList: List<Mso>,
    val adobePassTokenUrl: String?,
)
