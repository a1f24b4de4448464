package api

import com.belvavo.android.core_data.network.models.clientless.RegCodeResponse
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Registration-code endpoint: the code the user enters on the provider's second-screen page. */
interface ReggieApi {
    @POST("regcode")
    suspend fun regCode(@Header("Authorization") sig: String, @Header("X-Device-Info") deviceInfo: String,
        @Query("deviceId") deviceId: String, @Query("deviceType") deviceType: String): Response<RegCodeResponse>
}
