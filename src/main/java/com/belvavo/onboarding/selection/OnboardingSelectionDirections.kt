/*
 * Builds the navigation directions that leave the onboarding selection screen. The class cannot be
 * instantiated. Its companion returns either a direction to scores, which carries an openSideSheet
 * flag in its argument Bundle, or a direction with no arguments.
 */
package com.belvavo.onboarding.selection

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.ActionIds

public abstract class OnboardingSelectionDirections private constructor() {
    private class ActionOnboardingSelectionToScores(
        private val openSideSheet: Boolean,
    ) : NavDirections {
        override val actionId: Int = ActionIds.actionOnboardingSelectionToScores

        /**
         * Builds a new Bundle on every read, so changes a caller makes to one Bundle never reach
         * later reads.
         */
        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("openSideSheet", this.openSideSheet)
                return result
            }

        /**
         * Only openSideSheet is compared, because actionId has the same fixed value in every
         * instance.
         */
        override public fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOnboardingSelectionToScores) return false
            if (this.openSideSheet != other.openSideSheet) return false
            return true
        }

        override public fun hashCode(): Int = openSideSheet.hashCode()

        override public fun toString(): String = "ActionOnboardingSelectionToScores(openSideSheet=$openSideSheet)"
    }

    public companion object {
        public fun actionOnboardingSelectionToScores(openSideSheet: Boolean): NavDirections =
                ActionOnboardingSelectionToScores(openSideSheet)

        public fun actionWithoutArgs(): NavDirections =
                ActionOnlyNavDirections(ActionIds.actionOnboardingSelectionWithoutArgs)
    }
}
