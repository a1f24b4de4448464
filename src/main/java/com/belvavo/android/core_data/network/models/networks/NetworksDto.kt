/*
 * Wraps the list of networks under one required networks key.
 */
package com.belvavo.android.core_data.network.models.networks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworksDto(
  val networks: List<NetworkDto>
)
