/*
 * Caption state; checked marks that the defaults have been applied.
 */
package com.belvavo.android.videoplayer

data class DeviceClosedCaptions(
    val checked: Boolean = false,
    val enabled: Boolean = false
)
