/*
 * Declares two suspend Retrofit calls that each POST a TopicsBody to the same "fcm" path, with the
 * caller's bearer token sent as the Authorization header.
 */
package com.belvavo.android.core_data.network

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FcmService {
    @POST("fcm")
    suspend fun subscribeTopics(
        @Header("Authorization") bearerToken: String,
        @Body topicsBody: TopicsBody
    )

    @POST("fcm")
    suspend fun unsubscribeTopics(
        @Header("Authorization") bearerToken: String,
        @Body topicsBody: TopicsBody
    )
}
