/*
 * Models one filter choice as a closed set: a school, a sport, a team given by sport and school,
 * or no filter. The three data-carrying classes define value equality by hand on their fields, so
 * selections built from equal school or sport values match in sets, maps and comparisons. A when
 * over FilterSelection can cover every case without an else.
 */
package filter

import com.belvavo.android.core_data.db.school.FilterSchool
import com.belvavo.android.core_data.db.sport.FilterSport

sealed class FilterSelection {
    class SchoolFilter(
        val school: FilterSchool,
    ) : FilterSelection() {
        /**
         * Equal only to another SchoolFilter with an equal school, so a SportFilter or TeamFilter
         * never matches, even with the same data.
         */
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is SchoolFilter -> return false
                school != other.school -> return false
                else -> return true
            }
        }

        /**
         * Uses the same single field as equals, so equal selections always share a hash.
         */
        override fun hashCode(): Int {
            return school.hashCode()
        }

        override fun toString(): String {
            return "School(school=$school)"
        }
    }

    class SportFilter(
        val sport: FilterSport,
    ) : FilterSelection() {
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is SportFilter -> return false
                sport != other.sport -> return false
                else -> return true
            }
        }

        override fun hashCode(): Int {
            return sport.hashCode()
        }

        override fun toString(): String {
            return "Sport(sport=$sport)"
        }
    }

    class TeamFilter(
        val sport: FilterSport,
        val school: FilterSchool,
    ) : FilterSelection() {
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is TeamFilter -> return false
                sport != other.sport -> return false
                school != other.school -> return false
                else -> return true
            }
        }

        override fun hashCode(): Int {
            // Combines sport first, then school: field hashes 2 and 5 give 31*2+5 = 67, while
            // swapped hashes give 31*5+2 = 157.
            var _hashCode = sport.hashCode()
            _hashCode = 31 * _hashCode + school.hashCode()
            return _hashCode
        }

        override fun toString(): String {
            val sport = this.sport
            val school = this.school
            return "Team(sport=$sport, school=$school)"
        }
    }

    /**
     * Carries no data, so its single instance keeps default identity equality.
     */
    object AllFilter : FilterSelection()
}
