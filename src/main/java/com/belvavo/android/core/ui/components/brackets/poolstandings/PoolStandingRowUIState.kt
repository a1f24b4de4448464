/*
 * Carries one school's logo, rank, name and record, all as strings.
 */
package com.belvavo.android.core.ui.components.brackets.poolstandings

data class PoolStandingRowUIState(
    val schoolLogo: String,
    val schoolRank: String,
    val schoolName: String,
    val schoolRecord: String
)
