/*
 * Returns a name for a BonusIndicators key from a mutable map seeded with NameSources' default
 * names, computing and storing it through NameSources when missing.
 */
package app.cache.names

import app.indicators.BonusIndicators
import app.naming.NameSources

object CachedNameResolver {

    private val cache = NameSources.instance.defaultNames()

    fun resolveCachedName(indicators: BonusIndicators): String {
        return cache[indicators] ?: computeName(indicators)
    }

    fun computeName(indicators: BonusIndicators): String {
        val computedName = NameSources.instance.nameFor(indicators)
        cache[indicators] = computedName
        return computedName
    }
}
