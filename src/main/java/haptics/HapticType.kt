/*
 * Wraps an Int; first and second are read from BonusIndicators on each access.
 */
package haptics

@JvmInline
value class HapticType(val value: Int) {
    companion object {
        val first: HapticType
            get() = BonusIndicators.first

        val second: HapticType
            get() = BonusIndicators.second
    }
}
