/*
 * Declares Retrofit endpoints for clientless authentication. Each suspend call returns a Response,
 * so an HTTP error status comes back as a result for the caller to check rather than as an
 * exception. The signature and the device info go in headers on every call, and the other
 * arguments go in the query string.
 */
package api

import com.belvavo.android.core_data.network.models.clientless.AuthNTokenResponse
import com.belvavo.android.core_data.network.models.clientless.AuthZResponse
import com.belvavo.android.core_data.network.models.clientless.MediaTokenResponse
import com.belvavo.android.core_data.network.models.clientless.PreAuthResourceResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Clientless authentication endpoints; every call carries the request signature and device info headers. */
interface AuthApi {
    /**
     * Checks one resource per call.
     */
    @GET("preauthorize")
    suspend fun preAuthorize(@Header("Authorization") sig: String, @Header("X-Device-Info") deviceInfo: String,
        @Query("requestor") requestor: String, @Query("resource") resource: String, @Query("deviceId") deviceId: String
    ): Response<PreAuthResourceResponse>

    /**
     * Returns Response<Unit>, so only the status code carries the answer.
     */
    @GET("checkauthn")
    suspend fun checkAuthN(@Header("Authorization") sig: String, @Header("X-Device-Info") deviceInfo: String,
        @Query("deviceId") deviceId: String, @Query("requestor") requestor: String): Response<Unit>

    /**
     * The body is parsed as AuthNTokenResponse when the call succeeds.
     */
    @GET("tokens/authn")
    suspend fun fetchAuthNToken(@Header("Authorization") sig: String, @Header("X-Device-Info") deviceInfo: String,
        @Query("deviceId") deviceId: String, @Query("requestor") requestor: String): Response<AuthNTokenResponse>

    /**
     * Takes the same arguments as fetchAuthzToken; only the path and the parsed body type differ.
     */
    @GET("tokens/media")
    suspend fun fetchMediaToken(@Header("Authorization") sig: String, @Header("X-Device-Info") deviceInfo: String,
        @Query("deviceId") deviceId: String, @Query("requestor") requestor: String, @Query("resource") resource: String,
        @Query("deviceType") deviceType: String): Response<MediaTokenResponse>

    @GET("tokens/authz")
    suspend fun fetchAuthzToken(@Header("Authorization") sig: String, @Header("X-Device-Info") deviceInfo: String,
        @Query("deviceId") deviceId: String, @Query("requestor") requestor: String, @Query("resource") resource: String,
        @Query("deviceType") deviceType: String): Response<AuthZResponse>

    /**
     * Unlike the other calls it sends no requestor, only the resource and the device type.
     */
    @DELETE("logout")
    suspend fun logout(@Header("Authorization") sig: String, @Header("X-Device-Info") deviceInfo: String,
        @Query("deviceId") deviceId: String, @Query("resource") resource: String, @Query("deviceType") deviceType: String
    ): Response<Unit>

    /**
     * A POST whose values all travel in the query string, with no request body.
     */
    @POST("authenticate/freepreview")
    suspend fun freePreview(@Header("Authorization") sig: String, @Header("X-Device-Info") deviceInfo: String,
        @Query("requestor") requestor: String, @Query("mso_id") mvpdId: String, @Query("domain_name") domainName: String,
        @Query("deviceId") deviceId: String, @Query("deviceType") deviceType: String): Response<Unit>
}
