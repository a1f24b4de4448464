package com.belvavo.android.settings

/**
 * Each event is a stateless singleton object, so events compare by identity and carry no data.
 */
sealed class SettingsEvent {
  object Event1 : SettingsEvent()
  object Event2 : SettingsEvent()
  object Event3 : SettingsEvent()
  object Event4 : SettingsEvent()
  object Event5 : SettingsEvent()
  object Event6 : SettingsEvent()
  object Event7 : SettingsEvent()
  object Event8 : SettingsEvent()
  object Event9 : SettingsEvent()
  object Event10 : SettingsEvent()
  object Event11 : SettingsEvent()
  object Event12 : SettingsEvent()
  object Event13 : SettingsEvent()
}
