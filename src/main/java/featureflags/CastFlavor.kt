package featureflags

/** The cast flavor this build is made for: Google Cast (the cast framework's options provider is in the manifest). */
object CastFlavor {
    fun isGoogleCast(): Boolean = true
}
