/*
 * Renders one provider as a full-width clickable text row showing its display name in the provider
 * row colour, and passes that provider to onClick when tapped.
 */
package com.belvavo.android.core.auth.selectprovider.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.belvavo.android.core_data.db.provider.Pac12Provider
import app.navigation.ColorRes

@Composable
fun SelectProviderRow(
    modifier: Modifier = Modifier,
    pac12Provider: Pac12Provider,
    onClick: (Pac12Provider) -> Unit,
) {
    // The 8dp vertical padding is applied before clickable, so it sits outside the tappable area.
    Text(
        modifier = modifier.padding(vertical = 8.dp).fillMaxWidth()
            .clickable { onClick.invoke(pac12Provider) },
        text = pac12Provider.displayName,
        color = colorResource(ColorRes.providerRowText),
    )
}
