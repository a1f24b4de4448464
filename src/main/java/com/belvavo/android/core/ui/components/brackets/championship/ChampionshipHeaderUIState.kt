/*
 * Holds a championship header's title and colors; school logo and school colors are optional and
 * default to null.
 */
package com.belvavo.android.core.ui.components.brackets.championship

import androidx.compose.ui.graphics.Color

data class ChampionshipHeaderUIState(
    val title: String,
    val textColor: Color,
    val backgroundColor:Color,
    val schoolLogo: String? = null,
    val primarySchoolColor: Color? = null,
    val secondarySchoolColor: Color? = null
)
