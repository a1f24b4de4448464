/*
 * Groups three string constants, each read as DaiProperties.PHONE, TABLET or FIRE.
 */
package com.belvavo.android.core_data.db.network

object DaiProperties {
   val PHONE = "android_mobile"
   val TABLET = "android_tablet"
   val FIRE = "fire"
}
