package haptics

/** Performs haptic feedback of a given type. */
interface Haptics {
    fun perform(value: HapticType)
}
