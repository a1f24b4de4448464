package com.belvavo.android.core_data.network

import okhttp3.Response

sealed class NetworkResult {
    /**
     * value is untyped, so callers cast it to the expected body type. fromCache tells whether the
     * response was served from the HTTP cache.
     */
    data class Ok(val value: Any, val response: Response, val fromCache: Boolean): NetworkResult()
    data class Error(val exception: Exception) : NetworkResult()
}
