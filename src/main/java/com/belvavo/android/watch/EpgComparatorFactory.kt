package com.belvavo.android.watch

import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.favorites.Favorite
import app.mapping.channelResourceIds
import app.mapping.networkTypeString
import brackets.EpgEntry

/**
 * A factory class responsible for creating a comparator that sorts a list of [EpgEntry]s based on
 * their [Epg] property.
 *
 * The comparator compares two EPG objects based on several criteria:
 * - Network type ("linear" EPGs sorted before "school" EPGs)
 * - Whether the user has access to them (based on [authManager])
 * - Whether they match any of the user's favorite sports/teams (given by [favorites])
 */
class EpgComparatorFactory {

    /**
     * Creates a comparator that sorts EPG holders based on the provided criteria
     *
     * This comparator implements a multi-level sorting strategy:
     * - First sorts by network type
     * - If equal, then sorts by resource access availability
     * - If still equal, then sorts by favorite match status
     *
     * @param favorites List of user's favorite items to check for matches
     * @param authManager Authentication manager for checking resource access permissions
     * @return A comparator function for sorting EpgEntry items
     */
    fun createComparator(
        favorites: List<Favorite>,
        authManager: AbstractAuthManager?,
    ): Comparator<EpgEntry> = Comparator { a, b ->
        compareEpgs(a, b, authManager, favorites)
    }

    /**
     * Compares two EPG objects based on multiple sorting criteria.
     *
     * @param a First EPG object
     * @param b Second EPG object
     * @return Negative value if a should be ordered first, positive if b should be ordered first, 0 if equal
     */
    private fun compareEpgs(
        a: EpgEntry,
        b: EpgEntry,
        authManager: AbstractAuthManager?,
        favorites: List<Favorite>,
    ): Int {
        // Criteria run in priority order; each later check only breaks ties left by the earlier
        // ones.
        var result = compareByType(a.epg, b.epg)
        if (result == 0) result = compareByAccess(a.epg, b.epg, authManager)
        if (result == 0) result = compareByFavorites(a.epg, b.epg, favorites)
        return result
    }

    /**
     * Compares two EPG objects based on their network type.
     *
     * Rules:
     * - "linear" before "school"
     *
     * @param a First EPG object
     * @param b Second EPG object
     * @return Negative if a comes before b, positive if after, 0 if same
     */
    private fun compareByType(a: Epg, b: Epg): Int {
        val typeA = a.networkTypeString()
        val typeB = b.networkTypeString()

        // Types other than "linear" and "school" sort after both; two equal types, or two other
        // types, return 0 so access and favorites decide.
        // "linear" before "school"
        return typeRank(typeA).compareTo(typeRank(typeB))
    }

    private fun typeRank(type: String?): Int = when (type) {
        "linear" -> 0
        "school" -> 1
        else -> 2
    }

    /**
     * Compares two EPG objects based on whether their resources have been authorized.
     *
     * @param a First EPG object
     * @param b Second EPG object
     * @return Negative if a comes before b, positive if after, 0 if same
     */
    private fun compareByAccess(a: Epg, b: Epg, authManager: AbstractAuthManager?): Int {
        // With no auth manager, or one without a provider, access never affects order.
        if (authManager == null || !authManager.hasProvider) return 0
        // An EPG counts as accessible when any one of its channel resource IDs is authorized.
        val accessA = authManager.containsAnyResourceId(a.channelResourceIds())
        val accessB = authManager.containsAnyResourceId(b.channelResourceIds())

        return when {
            // EPGs with access should be listed first
            accessA && !accessB -> -1
            !accessA && accessB -> 1
            else -> 0
        }
    }

    /**
     * Compares two EPG objects based on whether they match any of the user's favorites.
     *
     * @param a First EPG object
     * @param b Second EPG object
     * @return Negative if a comes before b, positive if after, 0 if same
     */
    private fun compareByFavorites(a: Epg, b: Epg, favorites: List<Favorite>): Int {
        // An empty favorites list makes both flags false, so this step returns 0.
        val isFavoriteA = favorites.any { favorite ->
            matchesFavorite(favorite, a)
        }

        val isFavoriteB = favorites.any { favorite ->
            matchesFavorite(favorite, b)
        }

        // A result of 0 here means all three criteria tie, leaving the relative order to the sort
        // itself.
        return when {
            isFavoriteA && !isFavoriteB -> -1
            !isFavoriteA && isFavoriteB -> 1
            else -> 0
        }
    }

    /**
     * Determines if an EPG matches a specific favorite.
     *
     * @param favorite The favorite to match against
     * @param epg The EPG to check
     * @return True if the EPG matches the favorite, false otherwise
     */
    private fun matchesFavorite(favorite: Favorite, epg: Epg): Boolean {
        // Sport and school must both match the same favorite: a favorite with sport 5 and school 3
        // matches an EPG listing sport 5 and school 3, not one listing only sport 5.
        return epg.sports.any { it.sportId == favorite.sportId } && epg.schools.any { it.id == favorite.schoolId }
    }
}
