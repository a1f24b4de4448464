/*
 * Renders a basketball round name as bold 14sp text in the header text colour. With the empty
 * default name, it still composes a Text that holds no characters.
 */
package com.belvavo.android.brackets.basketball.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.navigation.ColorRes

@Composable
fun BasketBallRoundHeader(
  modifier: Modifier = Modifier,
  roundName: String = ""
) {
  Text(
    roundName,
    modifier = modifier,
    color = colorResource(ColorRes.headerText),
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold
  )
}
