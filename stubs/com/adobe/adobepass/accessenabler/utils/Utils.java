/*
 * Appends each entry as a query parameter.
 */
package com.adobe.adobepass.accessenabler.utils;

import android.net.Uri;

import java.util.Map;

/** Stand-in for the Adobe Pass AccessEnabler's url helper. */
public class Utils {
    public static String buildUrl(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) builder.appendQueryParameter(e.getKey(), e.getValue());
        return builder.build().toString();
    }
}
