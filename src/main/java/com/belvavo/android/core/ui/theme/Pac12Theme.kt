/*
 * Wraps content in MaterialTheme using one of two fixed color schemes, chosen by darkTheme, which
 * defaults to the system dark-mode setting. Typography and shapes come from AppTypography and
 * AppShapes in both modes.
 */
package com.belvavo.android.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val DarkColorScheme = darkColorScheme(
    primary = Color.Black,
    onPrimary = DarkOnPrimary,
    primaryContainer = PrimaryContainer,
    secondary = DarkSecondary,
    secondaryContainer = SecondaryContainer,
    background = DarkBackground,
    onBackground = Color.White,
    surface = DarkSurface,
    onSurface = Color.White,
)

/**
 * Unlike the dark scheme, surface is not set here, so lightColorScheme's own default surface color
 * is used.
 */
private val LightColorScheme = lightColorScheme(
    primary = LightPrimary,
    onPrimary = LightBackground,
    primaryContainer = PrimaryContainer,
    secondary = LightSecondary,
    secondaryContainer = SecondaryContainer,
    background = LightBackground,
    onBackground = LightPrimary,
    onSurface = LightPrimary,
)

@Composable
fun Pac12Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme

    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography,
        shapes = AppShapes,
        content = content,
    )
}
