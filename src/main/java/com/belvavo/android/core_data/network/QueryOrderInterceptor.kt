package com.belvavo.android.core_data.network

import logging.Logger2
import okhttp3.Interceptor
import okhttp3.Response

class QueryOrderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val params = request.url.queryParameterNames
        // Requests without a query string go through untouched.
        if (params.isEmpty()) {
            return chain.proceed(request)
        }

        // Only the reordering is guarded; the request itself is sent once, below, and its errors
        // reach the caller.
        val ordered = try  {

            val httpUrl = request.url
            // A sorted map puts the names in alphabetical order, e.g. "?b=2&a=1" becomes
            // "?a=1&b=2". Every value of a repeated name is kept in its order, and a name with no
            // value stays without one.
            val sorted = sortedMapOf<String, List<String?>>()
            for (name in params) {
                sorted[name] = httpUrl.queryParameterValues(name)
            }

            Logger2.log("Query Map: %s", sorted)

            val builder = httpUrl.newBuilder()
            //removeAll
            for (name in params) {
                builder.removeAllQueryParameters(name)
            }
            //addAll
            for ((name, values) in sorted) {
                for (value in values) {
                    builder.addQueryParameter(name, value)
                }
            }

            request.newBuilder().url(builder.build()).build()

        } catch (ignored: Exception) {
            Logger2.error("Error in AlphaOrderInterceptor caused by " + ignored.message)
            // An error while reordering falls back to sending the original request.
            request
        }
        return chain.proceed(ordered)
    }
}
