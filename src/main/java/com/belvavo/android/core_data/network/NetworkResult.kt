package com.belvavo.android.core_data.network

import okhttp3.Response

sealed class NetworkResult<out T> {
    /**
     * value is the response body of the type the caller asked for. fromCache tells whether the
     * response was served from the HTTP cache.
     */
    data class Ok<out T>(val value: T, val response: Response, val fromCache: Boolean): NetworkResult<T>()
    data class Error(val exception: Exception) : NetworkResult<Nothing>()
}
