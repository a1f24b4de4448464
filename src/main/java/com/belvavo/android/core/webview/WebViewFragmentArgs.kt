package com.belvavo.android.core.webview

import android.os.Bundle
import androidx.navigation.NavArgs

// Safe Args form of the web view destination's one argument, "url".
data class WebViewFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val url = requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" }
            return WebViewFragmentArgs(url)
        }
    }
}
