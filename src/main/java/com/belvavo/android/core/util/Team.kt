/*
 * Pairs a school with a sport to identify one team.
 */
package com.belvavo.android.core.util

import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport

data class Team(val school: School, val sport: Sport)
