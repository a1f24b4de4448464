/*
 * Draws bracket connector lines. HLine fills a box whose height is the line thickness. Cline draws
 * a curved left end joined to a straight line that runs to the right edge at mid-height.
 */
package com.belvavo.android.brackets.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HLine(
  modifier: Modifier = Modifier,
  lineColor: Color,
  lineThickness: Dp = 2.dp
) {
  // Only the caller's modifier sets the width.
  Box(
    modifier = modifier
      .height(lineThickness)
      .background(lineColor)
  )
}
@Composable
fun Cline(
  modifier: Modifier = Modifier,
  lineColor: Color,
  strokeWidth: Float = 6f
) {

  // Padding comes after clipping, so the drawing area is inset 4dp vertically while the clip stays
  // at the outer bounds, which leaves room for the stroke's outer half.
  Canvas(
    modifier = modifier.clipToBounds().padding(vertical = 4.dp),
    onDraw = {
      val canvasWidth = size.width
      val canvasHeight = size.height

      // Shift left so that only the right half of the rounded outline is visible
      val translateX = 4 * canvasWidth / 16 * -1
        translate(translateX, 0f) {
          // On a 160px canvas the rect spans x from -40 to 40 and the line starts at 50. The
          // corner radius reads strokeWidth as dp, but the stroke uses it as pixels.
          drawRoundRect(
            lineColor,
            size = Size(canvasWidth / 2, canvasHeight),
            cornerRadius = CornerRadius(strokeWidth.dp.toPx(), strokeWidth.dp.toPx()),
            style = Stroke(strokeWidth, cap = StrokeCap.Round),
          )
        }

      drawLine(
        color = lineColor,
        start = Offset(canvasWidth * 5 / 16, canvasHeight / 2),
        end = Offset(canvasWidth, canvasHeight / 2),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round
      )
    }
  )
}
