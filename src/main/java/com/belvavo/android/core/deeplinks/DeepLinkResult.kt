package com.belvavo.android.core.deeplinks

import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport

/**
 * Closed set of outcomes, so a `when` over a result can cover every case without an else branch.
 */
sealed class DeepLinkResult {
    /**
     * Team alerts deep link target.
     *
     * @property sport Resolved [Sport] model for the deep link.
     * @property school Resolved [School] model for the deep link.
     * @property referrer Referrer of the deep link.
     */
    data class TeamAlerts(
        val sport: Sport,
        val school: School,
        val referrer: String,
    ) : DeepLinkResult()

    /**
     * Deep link failed to resolve.
     *
     * @property failureType Type of failure.
     * @property message Optional detailed message.
     */
    data class Failure(
        val failureType: FailureType,
        val message: String? = null,
    ) : DeepLinkResult()

    /**
     * Represents a deep link that was ignored.
     */
    object Ignored : DeepLinkResult()

    enum class FailureType {
        /**
         * Listed first, so it has ordinal 0.
         */
        UNKNOWN,
        NOT_FOUND,
        VOD_NOT_LOADED,
    }
}
