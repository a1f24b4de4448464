/*
 * Hosts the settings screen as Compose content and turns each SettingsEvent it emits into
 * navigation, a view model call, a dialog, a web page or a support email. The view model handles
 * sign-out, account deletion and notification settings. Its notifications-disabled state is
 * refreshed on every resume.
 */
package com.belvavo.android.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.belvavo.android.core.appanalytics.ScreenAnalytics
import com.belvavo.android.core.extensions.isTabletFragment
import com.belvavo.android.core.extensions.openUrl
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core.util.ToolbarTitleFragment
import com.belvavo.android.core.util.sendContactEmail
import com.belvavo.android.settings.ui.SettingsScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : ToolbarTitleFragment() {
    private val viewModel: SettingsAccountViewModel by viewModel()
    private val screenAnalytics = ScreenAnalytics(this) { screenName = "View_Settings" }

    override fun onStart() {
        super.onStart()

        setToolbarTitleRes(SettingsStringIds.settingsTitle)
    }

    override fun onResume() {
        super.onResume()

        // This is refreshed on every resume rather than once, so the value is current whenever the
        // fragment comes back to the foreground.
        viewModel.updateNotificationsDisabled()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                Pac12Theme {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    // The same version is written in a different format into the support email
                    // body below.
                    SettingsScreen(
                        version = "9.16.0 -- 1240318160",
                        onClickListener = ::handleSettingsEvent
                    )
                }
            }
        }
    }

    /**
     * Handles each SettingsEvent case and ignores None. Navigation goes through the fragment's
     * NavController, and link events open fixed pages through openUrl.
     */
    private fun handleSettingsEvent(event: SettingsEvent) {
        when (event) {
            SettingsEvent.None -> Unit

            SettingsEvent.AccountSettings -> {
                // Only navigate when this fragment is the current destination.
                if (findNavController().currentDestination?.id == SettingsViewIds.settingsFragment) {
                    // NavController.navigate throws when the action is not valid from the current
                    // destination, and the id check above avoids that.
                    findNavController().navigate(SettingsDirections.toAccount())
                }
            }
            SettingsEvent.ManageSubscription -> findNavController().navigate(SettingsDirections.toSubscription())
            SettingsEvent.SignOut -> viewModel.logout()
            SettingsEvent.DeleteAccount -> viewModel.deleteAccount()

            // Shown with the parent fragment manager under a fixed tag. The dialog applies the
            // chosen theme itself.
            SettingsEvent.ChangeAppTheme -> AppThemeDialog().show(parentFragmentManager, "change_app_theme_dialog")

            SettingsEvent.Accessibility -> openUrl("https://static.sportsnet.example/Images/accessibility.htm")
            SettingsEvent.Faq -> openUrl("https://static.sportsnet.example/Images/faq_m.html")
            SettingsEvent.TermsOfService -> {
                // isTabletFragment() may return null, which is treated as not a tablet. Tablets
                // get the dark version of the page.
                if (isTabletFragment() == true) {
                    openUrl("https://static.sportsnet.example/Images/tc_m_dark.html")
                } else {
                    openUrl("https://static.sportsnet.example/Images/tc_m.html")
                }
            }

            SettingsEvent.PrivacyPolicy -> {
                if (isTabletFragment() == true) {
                    openUrl("https://static.sportsnet.example/Images/privacy_m_dark.html")
                } else {
                    openUrl("https://static.sportsnet.example/Images/privacy_m.html")
                }
            }

            SettingsEvent.OpenSourceLicenses -> {
                // Loads the licenses page bundled in the app's assets and shows it in a plain
                // alert dialog whose single Ok button dismisses it.
                val webView = WebView(requireContext())
                webView.loadUrl("file:///android_asset/open_source_licenses.html");

                AlertDialog.Builder(requireActivity())
                    .setTitle("Open Source Licenses")
                    .setView(webView)
                    .setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
                    .show()
            }

            SettingsEvent.ContactSupport -> {
                // Does nothing if the fragment is no longer attached to an activity. The body's
                // format arguments are the app version, Android release, device manufacturer and
                // model, in that order.
                activity?.let {
                    val subject = getString(SettingsStringIds.supportSubject)
                    val body = getString(
                        SettingsStringIds.supportBody,
                        "9.16.0 [1240318160]",
                        Build.VERSION.RELEASE,
                        Build.MANUFACTURER,
                        Build.MODEL
                    )
                    it.sendContactEmail("support@sportsnet.example", subject, body)
                }
            }

            // Opening the notification settings is left to the view model.
            SettingsEvent.NotificationSettings -> viewModel.openNotificationSettings()
            SettingsEvent.Feedback -> openUrl("https://docs.google.com/forms/d/e/FORM_ID/viewform?embedded=true")
        }
    }
}
