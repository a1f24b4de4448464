/*
 * Receives a primary and a secondary color, stores them in the shared MutableState holders, and
 * flags showFireWorks. Readers of those states see the new colors together with the flag.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class SchoolColorsUpdater(
    private val primarySchoolColor: MutableState<Color>,
    private val secondarySchoolColor: MutableState<Color>,
    private val showFireWorks: MutableState<Boolean>,
) : Function2<Color, Color, Unit> {
    override fun invoke(primaryColor: Color, secondaryColor: Color) {
        primarySchoolColor.value = primaryColor
        secondarySchoolColor.value = secondaryColor
        // Each call sets the flag to true again; this class never clears it.
        showFireWorks.value = true
    }
}
