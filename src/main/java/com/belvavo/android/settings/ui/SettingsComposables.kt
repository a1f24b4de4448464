/*
 * Provides reusable composable lambdas for the settings screen: a button label whose text and
 * colour come from resources, and two version cards.
 */
package com.belvavo.android.settings.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.belvavo.android.settings.SettingsColorIds
import com.belvavo.android.settings.SettingsStringIds

object SettingsComposables {

    val buttonContent: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = stringResource(SettingsStringIds.buttonLabel),
            color = colorResource(id = SettingsColorIds.buttonTextColor)
        )
    }

    /**
     * Both cards render SettingsContent in debug mode with a click handler that does nothing; this
     * one passes an empty version string, while enabledVersionCard passes "Version".
     */
    val disabledVersionCard: @Composable() (ColumnScope.() -> Unit) = {
        SettingsContent(
            isDebug = true,
            onClickListener = {},
            version = ""
        )
    }

    val enabledVersionCard: @Composable() (ColumnScope.() -> Unit) = {
        SettingsContent(
            isDebug = true,
            onClickListener = {},
            version = "Version"
        )
    }
}
