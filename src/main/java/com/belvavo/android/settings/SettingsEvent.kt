/*
 * Lists each settings screen action as a singleton object of one sealed class, so handlers can
 * match actions by identity and a when over SettingsEvent can be exhaustive without an else
 * branch.
 */
package com.belvavo.android.settings

sealed class SettingsEvent {
  object None : SettingsEvent()
  object AccountSettings : SettingsEvent()
  object ManageSubscription : SettingsEvent()
  object SignOut : SettingsEvent()
  object DeleteAccount : SettingsEvent()
  object ChangeAppTheme : SettingsEvent()
  object Accessibility : SettingsEvent()
  object Faq : SettingsEvent()
  object TermsOfService : SettingsEvent()
  object PrivacyPolicy : SettingsEvent()
  object OpenSourceLicenses : SettingsEvent()
  object ContactSupport : SettingsEvent()
  object Feedback : SettingsEvent()
  object NotificationSettings : SettingsEvent()
}
