/*
 * Lets Retrofit return Unit for a response body: for the Unit type it supplies a converter that
 * only closes the body, and it returns null for any other type so Retrofit tries the next factory.
 */
package com.belvavo.android.core_data.network

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

object UnitResponseConverterFactory : Converter.Factory() {

    private object UnitResponseConverter : Converter<ResponseBody, Unit> {

        override fun convert(value: ResponseBody) =
            run { consume(value) }

        private fun consume(value: ResponseBody) = value.close()
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        when (type) {
            Unit::class.java -> UnitResponseConverter
            else -> null
        }
}
