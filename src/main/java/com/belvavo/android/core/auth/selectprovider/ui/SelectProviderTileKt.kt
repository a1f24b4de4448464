/*
 * Renders one provider as a full-width 75dp tile over the provider tile background colour, with
 * Coil loading the device-specific logo asynchronously, and reports that provider to onClick when
 * tapped.
 */
package com.belvavo.android.core.auth.selectprovider.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.belvavo.android.core.extensions.getLogoForDevice
import com.belvavo.android.core_data.db.provider.Pac12Provider
import app.navigation.ColorRes

@Composable
fun SelectProviderTile(
    modifier: Modifier = Modifier,
    pac12Provider: Pac12Provider,
    onClick: (Pac12Provider) -> Unit
) {
    // The context is read during composition because getLogoForDevice takes it to choose which
    // logo model to load.
    val context = LocalContext.current
    // The display name is the content description, so accessibility services announce the provider
    // even though only its logo is drawn.
    AsyncImage(
        modifier = modifier
            .clickable { onClick.invoke(pac12Provider) }
            .fillMaxWidth()
            .height(75.dp)
            .background(
                color = colorResource(ColorRes.providerTileBackground),
                shape = RectangleShape
            ),
        model = pac12Provider.getLogoForDevice(context),
        contentDescription = pac12Provider.displayName,
    )
}
