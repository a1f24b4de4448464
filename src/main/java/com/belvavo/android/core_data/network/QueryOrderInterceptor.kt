package com.belvavo.android.core_data.network

import logging.Logger2
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

class QueryOrderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try  {
            val request = chain.request()
            val params = request.url.queryParameterNames
            // Requests without a query string go through untouched.
            if (params.isEmpty()) {
                return chain.proceed(request)
            }

            val httpUrl = request.url
            // A sorted map puts the names in alphabetical order, e.g. "?b=2&a=1" becomes
            // "?a=1&b=2". Only the first value of a repeated name is kept, and a name with no
            // value is dropped.
            val sorted = sortedMapOf<String, String>()
            for (name in params) {
                val value = httpUrl.queryParameter(name)
                if (value != null) sorted[name] = value
            }

            Logger2.log("Query Map: %s", sorted)

            val builder = httpUrl.newBuilder()
            //removeAll
            for (name in params) {
                builder.removeAllQueryParameters(name)
            }
            //addAll
            for ((name, value) in sorted) {
                builder.addQueryParameter(name, value)
            }

            chain.proceed(request.newBuilder().url(builder.build()).build())

        } catch (ignored: Exception) {
            Logger2.error("Error in AlphaOrderInterceptor caused by " + ignored.message)
            // UnknownHostException is rethrown so callers still see the missing network. Any other
            // error falls back to sending the original request.
            if (ignored is UnknownHostException) {
                throw ignored
            } else {
                chain.proceed(chain.request())
            }
        }
    }
}
