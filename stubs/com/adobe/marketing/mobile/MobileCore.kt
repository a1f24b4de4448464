package com.adobe.marketing.mobile

import android.app.Application

/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile: core, analytics, media,
 * identity, lifecycle, signal), which no registry serves. It keeps the minified member names the app calls
 * and sends nothing anywhere: it keeps the application, the app id and the registered extensions.
 */
object MobileCore {
    var application: Application? = null
        private set
    var appId: String? = null
        private set
    val extensions = linkedSetOf<String>()

    /** setApplication */
    fun k(app: Application) {
        application = app
    }

    /** configureWithAppID */
    fun e(id: String) {
        appId = id
    }

    /** start: calls back once the registered extensions are started. */
    fun l(callback: (Any?) -> Unit) {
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
    /** registerExtension */
    fun d() = MobileCore.register("Analytics")
}

object Identity {
    /** registerExtension */
    fun d() = MobileCore.register("Identity")
}

object Lifecycle {
    /** registerExtension */
    fun d() = MobileCore.register("Lifecycle")
}

object Signal {
    /** registerExtension */
    fun d() = MobileCore.register("Signal")
}

object Media {
    enum class MediaType { Audio, Video }

    /** registerExtension */
    fun e() = MobileCore.register("Media")

    fun createMediaObject(name: String, id: String, length: Double, streamType: String, mediaType: MediaType) =
        hashMapOf<String, Any>(
            "media.name" to name, "media.id" to id, "media.length" to length,
            "media.streamtype" to streamType, "media.type" to mediaType.name.lowercase()
        )

    /** createTracker: a tracker that reports nowhere. */
    fun createTracker(): MediaTracker = object : MediaTracker {
        override fun b() {}
        override fun g() {}
    }
}

/** A media session tracker: b() is trackPause, g() is trackPlay. */
interface MediaTracker {
    fun b()
    fun g()
}
