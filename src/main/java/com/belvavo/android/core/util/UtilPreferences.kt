package com.belvavo.android.core.util

import android.content.SharedPreferences

/** The app's shared preferences, as the utilities read them. */
class UtilPreferences(val preferences: SharedPreferences)
