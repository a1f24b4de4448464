/*
 * Wifi configuration: an enabled flag plus initial, min, max and policy strings, all required.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Wifi(
  val enabled: Boolean,
  val initial: String,
  val min: String,
  val max: String,
  val policy: String,
)
