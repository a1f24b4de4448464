package si

import com.belvavo.android.core.remoteconfig.FeatureKey
import com.belvavo.android.core.remoteconfig.validateKey

/** Remote config key of the sign-in flow ("clientless" or the Adobe Pass SDK). */
class a_2 {
    companion object a {
        fun a(): FeatureKey = validateKey("auth_strategy")
    }
}

/** Remote config key of the onboarding flow. */
class OnboardingStrategyKey {
    companion object {
        fun key(): FeatureKey = validateKey("onboarding_strategy")
    }
}
