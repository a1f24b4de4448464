/*
 * Watches WebView navigation and reports through the listener whether the authentication flow has
 * reached its end. shouldOverrideUrlLoading passes each requested URL to handleUrl, which
 * classifies it, invokes the listener and returns the same flag. onPageStarted separately reports
 * success for any page whose URL contains adobepass.
 */
package com.belvavo.android.core.auth.webviews

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger2

class AuthWebViewClient(
    private val listener: (Boolean) -> Unit
) : WebViewClient() {

    private fun clearCookies() {
        CookieManager.getInstance()
            .removeAllCookies { cookiesRemoved -> logCookiesRemoved(cookiesRemoved) }
    }

    private fun logCookiesRemoved(cookiesRemoved: Boolean) {
        Logger2.info("clearCookies: Removed cookies[$cookiesRemoved]")
    }

    /**
     * The branches are checked in order, so a URL matching the activation address or adobepass
     * succeeds before any other test. The listener receives the flag that is returned, including
     * false for a null URL or one matching no branch.
     */
    private fun handleUrl(url: String?): Boolean {
        var isSuccess = false

        Logger2.debug("Parsing Url: %s", url)
        if (url != null) {
            when {
                url.contains("https://network.example/activate") || url.contains("adobepass") -> {
                    isSuccess = true
                }
                url.contains("http://") -> {
                    // Clear the cookies in case of an HTTP url
                    clearCookies()
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("AuthWebClient unsecured URL: url[$url]"))
                    isSuccess = true
                }
                else -> {
                    isSuccess = false
                }
            }
        }

        listener.invoke(isSuccess)
        return isSuccess
    }

    //--------------------------------------------------------------------------------------------
    // region Overrides
    //--------------------------------------------------------------------------------------------
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Logger2.debug("OnPageStarted")
        // This runs on every page start, including the first URL given to loadUrl, which does not
        // pass through shouldOverrideUrlLoading.
        if (url?.contains("adobepass") == true) {
            listener.invoke(true)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true stops the WebView from loading the URL, so a matched URL is never shown;
        // false lets navigation continue normally.
        return handleUrl(request?.url?.toString())
            .apply { Logger2.debug("override url [$this]") }
    }
    // endregion
}
