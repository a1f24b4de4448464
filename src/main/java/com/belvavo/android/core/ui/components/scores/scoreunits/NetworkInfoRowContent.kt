/*
 * Builds a composable lambda with a ColumnScope receiver, so it draws nothing until a caller
 * invokes it inside a layout. When invoked, it lays out a padded column: a bold 14sp title from
 * string resources, then one 12sp line for each network. Every text uses the same color resource
 * and is centered.
 */
package com.belvavo.android.core.ui.components.scores.scoreunits

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belvavo.android.core_data.db.network.Network

import app.navigation.ColorRes
import app.navigation.StringResources

// Card content of NetworkInfoRow: a title followed by the name of each network that has one.
internal fun networkInfoRowContent(networkList: List<Network>): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(8.dp)) {
        // The title is always drawn, so an empty list still shows a heading with no entries
        // beneath it.
        Text(
            text = stringResource(StringResources.networks_title),
            modifier = Modifier.padding(bottom = 2.dp),
            color = colorResource(ColorRes.color_variant_1_0),
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Default,
            textAlign = TextAlign.Center
        )
        // Networks appear in list order, each with 2dp of vertical padding.
        for (network in networkList) {
            val name = network.name
            // A network whose name is null gets no row at all, but an empty name still produces a
            // padded blank row.
            if (name != null) {
                Text(
                    text = name,
                    modifier = Modifier.padding(vertical = 2.dp),
                    color = colorResource(ColorRes.color_variant_1_0),
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily.Default,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
