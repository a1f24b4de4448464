/*
 * Maps a nullable FilterSchool to a School carrying its id, name, abbr and images; null stays
 * null.
 */
@file:JvmName("FilterSchoolKt")

package com.belvavo.android.core_data.db.school

fun FilterSchool?.toSchool(): School? {
    return this?.let {
        School(
            id = it.id,
            name = it.name,
            abbr = it.abbr,
            images = it.images
        )
    }
}
