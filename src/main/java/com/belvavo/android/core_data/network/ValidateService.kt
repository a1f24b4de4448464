/*
 * Posts a media token and resource as form fields to "validate", returning the Response wrapper so
 * callers can read its status.
 */
package com.belvavo.android.core_data.network

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ValidateService {

    @POST("validate")
    @FormUrlEncoded
    suspend fun validateMedia(
        @Field("mediaToken") mediaToken: String,
        @Field("resource") resource: String
    ): Response<Unit>
}
