/*
 * Reads one field of a JSON object string as text, returning null for null input, a missing field
 * or unparsable JSON.
 */
package com.belvavo.android.core.util

import org.json.JSONObject
import timber.log.Timber

fun jsonField(json: String?, fieldName: String): String? = json?.let {

    try {
        val jsonObj = JSONObject(json)

        if (jsonObj.has(fieldName)) jsonObj.getString(fieldName) else null
    } catch (e: Exception) {

        Timber.w("Error when parsing ${fieldName} due to ${e.message}")

        null
    }
}
