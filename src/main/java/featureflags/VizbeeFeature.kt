package featureflags

/** Whether casting goes through the TV cast SDK (tv.belsario) rather than Google Cast. */
object VizbeeFeature {
    fun isEnabled(): Boolean = !CastFlavor.isGoogleCast()
}
