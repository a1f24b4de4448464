/*
 * Holds the clear button's text content as one stored lambda with a RowScope receiver, which
 * matches the content slot of TextButton, so FilterRow can pass it in directly; the text color
 * comes from the shared BonusIndicators resources.
 */
package com.belvavo.android.core.ui.components.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import resources.BonusIndicators

object FilterRowSingletons {
    // Label shown inside the clear button of the filter row
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Clear",
            color = colorResource(BonusIndicators.clearButtonText),
            fontSize = 14.sp,
            fontFamily = androidx.compose.ui.text.font.FontFamily.SansSerif,
            letterSpacing = TextUnit(0.08f, androidx.compose.ui.unit.TextUnitType.Em),
        )
    }
}
