/*
 * Wraps the list of schools read from a JSON object's schools field.
 */
package com.belvavo.android.core_data.network.models.schools

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchoolsDto(
    val schools: List<SchoolDto>
)
