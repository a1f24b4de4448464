/*
 * Checks a media token for a resource via the secondary API on the IO dispatcher. The call is
 * first turned into a NetworkResult; an Ok reply carrying a 'ca' cookie yields Success, and
 * anything else yields Failure.
 */
package com.belvavo.android.core.auth

import com.belvavo.android.core.util.jsonField
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.NetworkResult
import cookie.extractCookieValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

suspend fun validateToken(
    pac12Api: ApiServiceProvider,
    token: String,
    resource: String
): AuthResult = withContext(Dispatchers.IO) {
    // Exceptions become NetworkResult.Error, so callers get a Failure instead of a throw.
    val response = try {
        val r = pac12Api.secondaryApi.validateMedia(token, resource)
        // Only a successful reply with a Unit body counts as Ok; others are wrapped in
        // HttpException.
        if(r.isSuccessful && r.body() is Unit){
            // 304 from the network means the response was not modified
            val cache = r.raw().networkResponse?.code == 304
            NetworkResult.Ok(r.body() as Unit, r.raw(), cache)
        }else{
            NetworkResult.Error(HttpException(r))
        }
    }catch (e: Exception){
        NetworkResult.Error(e)
    }

    when(response) {
        is NetworkResult.Ok -> {
            // The first Set-Cookie header starting with 'ca=' supplies the token; any later ones
            // are ignored.
            val ca = response.response.headers.values("Set-Cookie").firstOrNull { it.startsWith("ca=") }
            timber.log.Timber.d("Pac12 Response: %s, %s", response.response.code.toString(), ca != null)

            if (ca != null) {
                return@withContext AuthResult.Success(extractCookieValue(ca))
            }

            // No token cookie: build the failure from the response
            val code =  response.response.code.toString()?: "Invalid Token"
            val d = response.response.body?.let { jsonField(it.toString(), "details") }
            return@withContext AuthResult.Failure(code, d ?: "PAC12 Validator error - COOKIE WAS NULL")
        }
        is NetworkResult.Error -> {
            // The failure description embeds the exception's string form.
            return@withContext AuthResult.Failure("Invalid Token", "PAC12 Validator error - ${response.exception}")
        }
    }
}
