/*
 * Holds the Compose theme values: corner shapes, one body text style, and named colours, each
 * built by passing a ColorPalette tone to Color. Small and medium shapes round by 4 dp, while
 * large keeps square corners.
 */
package com.belvavo.android.core.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Kotlin forms of the theme values: ThemeShapes.java and ThemeTypography.java hold the same values but Java cannot
// call Compose's Dp/TextUnit APIs. The colours name ColorPalette tones.
val AppShapes = Shapes(small = RoundedCornerShape(4.dp), medium = RoundedCornerShape(4.dp), large = RoundedCornerShape(0.dp))
/**
 * Only bodySmall is set; every other text style keeps the Material 3 default.
 */
val AppTypography = Typography(bodySmall = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default))

/**
 * Several names share a tone and so change together. LightSecondary, ChipSelectedContainer and
 * SelectedFilterChipBackground use Q. LightPrimary and bannerBackgroundColor use P. DarkSecondary
 * and PoolCHeaderBackground use I, and PoolBHeaderBackground and ColorPaletteOne use F.
 */
val LightPrimary = Color(ColorPalette.getToneP())
val LightSecondary = Color(ColorPalette.getToneQ())
val LightBackground = Color.White
val PrimaryContainer = Color(ColorPalette.getToneO())
val SecondaryContainer = Color(ColorPalette.getToneR())
val DarkOnPrimary = Color(ColorPalette.getToneA())
val DarkSecondary = Color(ColorPalette.getToneI())
val DarkBackground = Color(ColorPalette.getToneV())
val DarkSurface = Color(ColorPalette.getToneG())
val ChipSelectedContainer = Color(ColorPalette.getToneQ())
val SelectedFilterChipBackground = Color(ColorPalette.getToneQ())
val PoolBHeaderBackground = Color(ColorPalette.getToneF())
val PoolCHeaderBackground = Color(ColorPalette.getToneI())
val ColorPaletteOne = Color(ColorPalette.getToneF())
val bannerBackgroundColor = Color(ColorPalette.getToneP())
val ChampionshipTextColor = Color(ColorPalette.getToneT())
