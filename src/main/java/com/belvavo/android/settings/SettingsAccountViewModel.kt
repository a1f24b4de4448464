/*
 * Holds the state for an account settings screen as two StateFlows: whether app notifications are
 * turned off, and which sign-in provider to show. The provider flow starts from the
 * authenticator's current provider and is then updated by collecting the authenticator's state in
 * viewModelScope for the ViewModel's lifetime. The notification flow is read once at construction
 * and refreshed only when updateNotificationsDisabled is called. Logout and account deletion both
 * launch the same authenticator logout.
 */
package com.belvavo.android.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.auth.AuthState
import com.belvavo.android.core_data.db.provider.Pac12Provider
import com.belvavo.android.core.notifications.NotificationSettingsHelper

import app.temppass.isMvpdProvider

import logging.Logger2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SettingsAccountViewModel(
  private val authenticator: AbstractAuthManager,
  private val appNotificationSettings: NotificationSettingsHelper
) : ViewModel() {

  // State to track if notifications are disabled
  private val _notificationsDisabled = MutableStateFlow(appNotificationSettings.notificationManagerCompat.areNotificationsEnabled().not())
  val notificationsDisabled: StateFlow<Boolean> = _notificationsDisabled


  private val _authState = MutableStateFlow(authenticator.provider)
  val authState: StateFlow<Pac12Provider?> = _authState

  init {
    viewModelScope.launch {
      authenticator.state.collectLatest { state ->
        Logger2.log("State: %s", state)
        when (state) {
          // Loading clears the provider, while states other than Loading and Authenticated leave
          // the last published value unchanged.
          AuthState.Loading -> _authState.value = null
          is AuthState.Authenticated -> {
            // Providers for which isMvpdProvider is true are published as null, the same as having
            // no provider.
            if (state.provider.isMvpdProvider())
              _authState.value = null
            else
              _authState.value = state.provider
          }
          else -> {}
        }
      }
    }
  }

  // Call this to re-check notification status
  fun updateNotificationsDisabled() {
    // Nothing else refreshes this value, so a change made in system settings shows up only after
    // the screen calls this method.
    _notificationsDisabled.value = appNotificationSettings.notificationManagerCompat.areNotificationsEnabled().not()
  }

  fun logout() {
    // The logout runs in viewModelScope, so it is tied to this ViewModel's lifetime.
    viewModelScope.launch { authenticator.logout() }
  }

  // The only account on the device is the provider sign-in: deleting it signs out.
  fun deleteAccount() = logout()

  fun openNotificationSettings() {
    appNotificationSettings.openNotificationSettings()
  }
}
