package com.belvavo.android.core.deeplinks

import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport

// Deep link hosts
private val hosts = listOf(
    "links.example",
    "links-alternate.example",
    "dev-links.example",
    "dev-links-alternate.example"
)

/**
 * Returns true when a sport is given and the school's membership flag is set.
 */
fun isEligible(sport: Sport?, school: School?): Boolean {
    return hasMemberSchool(sport, school)
}

/**
 * Returns the list of deep link hosts.
 */
fun getHosts(): List<String> {
    // Returns the same read-only list on every call.
    return hosts
}

/**
 * Determines whether the sport is present and the school is flagged as a member.
 */
private fun hasMemberSchool(sport: Sport?, school: School?): Boolean {
    // A null school or a missing pac12 flag counts as not a member; only an explicit true passes.
    return sport != null && school?.pac12 == true
}
