/*
 * Builds a settings screen in Jetpack Compose. SettingsScreen reads two state flows from a view
 * model supplied by Koin and passes their current values into SettingsContent, which lays out a
 * scrolling column of headers, tappable rows, an optional notifications banner and a version
 * footer. The composables here do not navigate or change state themselves: each tap becomes a
 * SettingsEvent passed to the single onClickListener the caller supplies. Apart from scroll
 * position, the only state read is the view model's, through collectAsState, so when either flow
 * emits, the screen recomposes with the new values.
 */
package com.belvavo.android.settings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belvavo.android.core_data.db.provider.Pac12Provider
import com.belvavo.android.settings.SettingsColorIds
import com.belvavo.android.settings.SettingsIconIds
import com.belvavo.android.settings.SettingsStringIds
import com.belvavo.android.settings.SettingsEvent
import com.belvavo.android.settings.SettingsAccountViewModel

import org.koin.androidx.compose.koinViewModel

/**
 * Takes plain parameters only, so it can be previewed or tested without a view model. A null
 * provider selects the log-in form of the provider row, and version ends up unchanged in the
 * footer text.
 */
@Composable
fun SettingsContent(
    modifier: Modifier = Modifier,
    provider: Pac12Provider? = null,
    showEnableNotifications: Boolean = false,
    isDebug: Boolean = false,
    onClickListener: (SettingsEvent) -> Unit,
    version: String,
) {
    // The column is not lazy, so every row is composed at once. rememberScrollState keeps the
    // scroll offset across recompositions, for example when the provider flips between null and
    // non-null.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        // The banner goes above the GENERAL header and appears only while the flag is true.
        // SettingsScreen fills that flag from notificationsDisabled, so the banner disappears on
        // the next emission after notifications are turned back on.
        if (showEnableNotifications) {
            SettingsNotificationsInfo(onClickListener = onClickListener)
        }
        SettingsHeader(
            headerText = "GENERAL",
            textColor = colorResource(id = SettingsColorIds.headerText),
            backgroundColor = colorResource(id = SettingsColorIds.headerBackground)
        )

        // This row's button sends AccountSettings or SignOut depending on whether provider is
        // null. See SettingsProviderRow.
        SettingsProviderRow(provider = provider, onClickListener = onClickListener)
        // Each row's icon id, string id and event are written separately here, so they have to be
        // kept matched by hand. This row sends AccountSettings, which is the same event the LOG IN
        // button sends.
        SettingsRow(
            painter = painterResource(SettingsIconIds.personalInfo),
            text = stringResource(SettingsStringIds.personalInfo),
            onClickListener = { onClickListener(SettingsEvent.AccountSettings) }
        )
        // The changeDefaultTeam icon and label are paired with ManageSubscription. Changing one of
        // the three without the others gives a row whose text does not match what it does.
        SettingsRow(
            painter = painterResource(SettingsIconIds.changeDefaultTeam),
            text = stringResource(SettingsStringIds.changeDefaultTeam),
            onClickListener = { onClickListener(SettingsEvent.ManageSubscription) }
        )

        //ABOUT
        SettingsHeader(
            headerText = "ABOUT",
            textColor = colorResource(id = SettingsColorIds.headerText),
            backgroundColor = colorResource(id = SettingsColorIds.headerBackground)
        )

        // Each ABOUT row sends one fixed event. For example, the about row sends Faq and the
        // website row sends Accessibility, so the event is chosen per row and does not follow from
        // the label id.
        SettingsRow(
            painter = painterResource(SettingsIconIds.privacyPolicy),
            text = stringResource(SettingsStringIds.privacyPolicy),
            onClickListener = { onClickListener(SettingsEvent.PrivacyPolicy) }
        )
        SettingsRow(
            painter = painterResource(SettingsIconIds.termsOfUse),
            text = stringResource(SettingsStringIds.termsOfUse),
            onClickListener = { onClickListener(SettingsEvent.TermsOfService) }
        )
        SettingsRow(
            painter = painterResource(SettingsIconIds.yours),
            text = stringResource(SettingsStringIds.yours),
            onClickListener = { onClickListener(SettingsEvent.Feedback) }
        )
        SettingsRow(
            painter = painterResource(SettingsIconIds.about),
            text = stringResource(SettingsStringIds.about),
            onClickListener = { onClickListener(SettingsEvent.Faq) }
        )
        SettingsRow(
            painter = painterResource(SettingsIconIds.website),
            text = stringResource(SettingsStringIds.website),
            onClickListener = { onClickListener(SettingsEvent.Accessibility) }
        )
        SettingsRow(
            painter = painterResource(SettingsIconIds.licenses),
            text = stringResource(SettingsStringIds.licenses),
            onClickListener = { onClickListener(SettingsEvent.OpenSourceLicenses) }
        )

        // This row is built only when `isDebug` is true, so ChangeAppTheme is never sent otherwise.
        if (isDebug) {
            SettingsRow(
                painter = painterResource(SettingsIconIds.apa),
                text = stringResource(SettingsStringIds.apa),
                onClickListener = { onClickListener(SettingsEvent.ChangeAppTheme) }
            )
        }

        //VERSION
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // version is interpolated unchanged, so any formatting such as a build suffix must
            // already be part of the string the caller passes.
            Text(
                text = "Campus Sports Version: $version",
                color = colorResource(id = SettingsColorIds.rowText),
            )
        }
    }
}

/**
 * By default the view model is resolved through koinViewModel for the current owner. Callers and
 * tests can pass their own instance instead.
 */
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    settingsViewModel: SettingsAccountViewModel = koinViewModel(),
    isDebug: Boolean = false,
    version: String,
    onClickListener: (SettingsEvent) -> Unit,
) {
    // collectAsState with no initial value works here because the flow is a StateFlow, so the
    // first composition already sees its current value rather than a placeholder.
    val showNotifications = settingsViewModel.notificationsDisabled.collectAsState()
    // The current authState value is passed straight through as provider. A null value makes
    // SettingsProviderRow show LOG IN and send AccountSettings.
    SettingsContent(
        modifier = modifier,
        provider = settingsViewModel.authState.collectAsState().value,
        showEnableNotifications = showNotifications.value,
        isDebug = isDebug,
        onClickListener = onClickListener,
        version = version
    )
}

/**
 * Draws a full-width bar of fixed 48dp height. Arrangement.Center centres the single text line
 * vertically, and the 16dp start padding lines the text up with the rows below.
 */
@Composable
fun SettingsHeader(
    modifier: Modifier = Modifier,
    headerText: String,
    textColor: Color,
    backgroundColor: Color,
) {
    Column(
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth()
            .background(color = backgroundColor),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = headerText,
            modifier = Modifier.padding(start = 16.dp),
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Stacks a bell-and-title row, a message paragraph and an ENABLE button. The button is the
 * banner's only interactive part and always sends NotificationSettings.
 */
@Composable
fun SettingsNotificationsInfo(
    modifier: Modifier = Modifier,
    onClickListener: (SettingsEvent) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(SettingsIconIds.notificationBell),
                contentDescription = "Notification Bell",
                modifier = Modifier
                    .padding(16.dp)
                    .height(24.dp)
                    .width(24.dp)
            )
            Text(
                text = stringResource(SettingsStringIds.notificationsTitle),
                color = colorResource(id = SettingsColorIds.notificationTitle),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default
            )
        }
        Text(
            text = stringResource(SettingsStringIds.notificationsMessage),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = colorResource(id = SettingsColorIds.notificationMessage),
            fontSize = 14.sp,
        )
        Row(
            modifier = Modifier.padding(16.dp)
        ) {
            // The weighted Spacer takes the width the button leaves free, so the button sits after
            // the empty space rather than at the start.
            Spacer(modifier = Modifier.weight(1f))
            Button(
                onClick = {
                    onClickListener(SettingsEvent.NotificationSettings)
                },
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = SettingsColorIds.buttonBackground)
                )
            ) {
                Text(text = "ENABLE")
            }
        }
    }
}

/**
 * Unlike SettingsRow, the row itself is not clickable; only the button reacts. Its event depends
 * on provider.
 */
@Composable
fun SettingsProviderRow(
    modifier: Modifier = Modifier,
    provider: Pac12Provider?,
    onClickListener: (SettingsEvent) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(colorResource(id = SettingsColorIds.iconTint)),
            painter = painterResource(SettingsIconIds.provider),
            contentDescription = "Provider Icon"
        )
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(SettingsStringIds.provider),
            color = colorResource(id = SettingsColorIds.rowText)
        )
        Spacer(modifier = Modifier.weight(1f))
        // provider is captured when the lambda is created. After authState changes, recomposition
        // creates a new lambda, so the event follows the latest value seen by composition.
        Button(
            onClick = {
                val event = if (provider == null) {
                    SettingsEvent.AccountSettings
                } else {
                    SettingsEvent.SignOut
                }
                onClickListener(event)
            },
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = SettingsColorIds.buttonBackground)
            )
        ) {
            // The label uses the same null check as onClick, which keeps text and event paired:
            // null gives LOG IN with AccountSettings, and non-null gives LOG OUT with SignOut.
            Text(
                text = if (provider == null) {
                    "LOG IN"
                } else {
                    "LOG OUT"
                },
                color = colorResource(id = SettingsColorIds.buttonText)
            )
        }
    }
}

/**
 * Shows a generic row: a tinted icon, the label, flexible space and a trailing image. The caller
 * supplies painter and text already resolved, and a callback with no arguments.
 */
@Composable
fun SettingsRow(
    modifier: Modifier = Modifier,
    painter: Painter,
    text: String,
    onClickListener: () -> Unit
) {
    // clickable comes before padding in the chain, so the touch and ripple area covers the 16dp
    // padding as well as the content. Moving it after padding would shrink the tap target.
    Row(
        modifier = modifier
            .clickable(onClick = { onClickListener() })
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The iconTint filter recolours the painter, so every row icon shows in one colour
        // whatever colours its drawable has.
        Image(
            painter = painter,
            contentDescription = "Settings Icon",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(colorResource(id = SettingsColorIds.iconTint))
        )
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(id = SettingsColorIds.rowText)
        )
        Spacer(modifier = Modifier.weight(1f))
        // The trailing image has no click handler of its own; taps on it reach the row's clickable
        // like anywhere else in the row.
        Image(
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(colorResource(id = SettingsColorIds.rowButtonTint)),
            painter = painterResource(SettingsIconIds.rowButton),
            contentDescription = "Settings Button"
        )
    }
}
