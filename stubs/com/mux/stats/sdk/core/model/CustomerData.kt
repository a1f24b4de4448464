package com.mux.stats.sdk.core.model

/*
 * Stand-ins for Mux Data's customer data models (com.mux.stats.sdk.core.model), which no registry serves:
 * the player and video fields the app reads and sets.
 */
open class CustomerPlayerData {
    var environmentKey: String? = null
    open var playerName: String? = null
    var playerVersion: String? = null
    var subPropertyId: String? = null
    var viewerUserId: String? = null
}

open class CustomerVideoData {
    var videoContentType: String? = null
    var videoDuration: Long? = null
    var videoId: String? = null
    var videoSourceUrl: String? = null
    var videoStreamType: String? = null
    var videoTitle: String? = null
    var videoVariantName: String? = null
}
