/*
 * Pairs a school id with a sport id as one link record.
 */
package com.belvavo.android.core_data.db.school

data class SchoolSport(
        val schoolId: Int,
        val sportId: Int
)
