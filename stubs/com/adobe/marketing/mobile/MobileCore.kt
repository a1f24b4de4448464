package com.adobe.marketing.mobile

import android.app.Application

/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile: core, analytics, media,
 * identity, lifecycle, signal), which no registry serves. It sends nothing anywhere: it keeps the application,
 * the app id and the registered extensions.
 */
object MobileCore {
    var application: Application? = null
        private set
    var appId: String? = null
        private set
    val extensions = linkedSetOf<String>()

    fun setApplication(app: Application) {
        application = app
    }

    fun configureWithAppID(id: String) {
        appId = id
    }

    /** Calls back once the registered extensions are started. */
    fun start(callback: (Any?) -> Unit) {
        if (application == null) throw InvalidInitException()
        callback(null)
    }

    internal fun register(name: String) {
        if (application == null) throw InvalidInitException()
        extensions += name
    }
}

/** Thrown when an extension registers before MobileCore has the application. */
class InvalidInitException : Exception("MobileCore has no application")

object Analytics {
    fun registerExtension() = MobileCore.register("Analytics")
}

object Identity {
    fun registerExtension() = MobileCore.register("Identity")
}

object Lifecycle {
    fun registerExtension() = MobileCore.register("Lifecycle")
}

object Signal {
    fun registerExtension() = MobileCore.register("Signal")
}

object Media {
    enum class MediaType { Audio, Video }

    fun registerExtension() = MobileCore.register("Media")

    fun createMediaObject(name: String, id: String, length: Double, streamType: String, mediaType: MediaType) =
        hashMapOf<String, Any>(
            "media.name" to name, "media.id" to id, "media.length" to length,
            "media.streamtype" to streamType, "media.type" to mediaType.name.lowercase()
        )

    /** createTracker: a tracker that reports nowhere. */
    fun createTracker(): MediaTracker = object : MediaTracker {
        override fun trackPause() {}
        override fun trackPlay() {}
    }
}

/** A media session tracker. */
interface MediaTracker {
    fun trackPause()
    fun trackPlay()
}
