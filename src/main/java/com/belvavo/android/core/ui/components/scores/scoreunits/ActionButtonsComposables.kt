/*
 * Provides three composable RowScope content lambdas that render action button labels, each a
 * centered 14 sp text in the default font taken from a string resource. Each public getter returns
 * a private value that is created once, so callers get the same lambda instance on every read.
 */
package com.belvavo.android.core.ui.components.scores.scoreunits

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ColorRes
import app.navigation.StringResources

object ActionButtonsComposables {
    val firstButtonLambda: @Composable RowScope.() -> Unit
        get() = FirstButtonLambda
    val secondButtonLambda: @Composable RowScope.() -> Unit
        get() = SecondButtonLambda
    val thirdButtonLambda: @Composable RowScope.() -> Unit
        get() = ThirdButtonLambda

    /**
     * The first and second labels differ only in their string resource. Both draw white text with
     * 4 dp of horizontal padding.
     */
    private val FirstButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.actionFirst),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            textAlign = TextAlign.Center
        )
    }

    private val SecondButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.actionSecond),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Unlike the other two labels, this one has no padding and takes its color from a color
     * resource instead of plain white.
     */
    private val ThirdButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.actionThird),
            color = colorResource(ColorRes.actionThird),
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.Default,
            textAlign = TextAlign.Center
        )
    }
}
