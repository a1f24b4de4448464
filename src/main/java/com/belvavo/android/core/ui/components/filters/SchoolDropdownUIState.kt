/*
 * Bundles a school list with an optional selected school, defaulting to empty and none.
 */
package com.belvavo.android.core.ui.components.filters

import com.belvavo.android.core_data.db.school.School

public data class SchoolDropdownUIState(
    val schools: List<School> = emptyList(),
    val selectedSchool: School? = null,
)
