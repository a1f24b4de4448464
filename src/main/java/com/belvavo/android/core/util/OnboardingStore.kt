package com.belvavo.android.core.util

import android.content.SharedPreferences
import androidx.core.content.edit
import com.belvavo.android.core_data.repo.FavoriteRepository

/**
 * Service for managing onboarding state and determining if it should be shown
 */
class OnboardingStore(
    private val sharedPrefs: SharedPreferences,
    private val favoritesRepo: FavoriteRepository
) {
    
    /**
     * This key is persisted on the device, so renaming it makes existing installs look as if
     * onboarding was never seen.
     */
    private companion object {
        private const val KEY_HAS_SEEN_ONBOARDING = "has_seen_onboarding"
    }
    
    /**
     * Check if user has seen onboarding before
     */
    fun hasSeenOnboarding(): Boolean {
        // A missing key reads as false, so a fresh install counts as not having seen onboarding.
        return sharedPrefs.getBoolean(KEY_HAS_SEEN_ONBOARDING, false)
    }

    /**
     * After this reset, shouldShowOnboarding goes back to checking favorites.
     */
    fun clearOnboardingSeen() {
        sharedPrefs.edit { putBoolean(KEY_HAS_SEEN_ONBOARDING, false) }
    }
    
    /**
     * Mark onboarding as seen
     */
    fun markOnboardingSeen() {
        sharedPrefs.edit { putBoolean(KEY_HAS_SEEN_ONBOARDING, true) }
    }
    
    /**
     * Check if onboarding should be shown based on user state
     * @return true if user is new and hasn't seen onboarding
     */
    suspend fun shouldShowOnboarding(): Boolean {
        // The stored flag is checked first, so the repository is only queried until onboarding is
        // marked seen.
        if (hasSeenOnboarding()) return false
        
        // Check if user has any favorites
        val hasFavorites = favoritesRepo.hasActiveFavorites()
        
        // Show onboarding if:
        // 1. User hasn't seen it before AND
        // 2. User has no favorites (new user indicator)
        return !hasFavorites
    }
}
