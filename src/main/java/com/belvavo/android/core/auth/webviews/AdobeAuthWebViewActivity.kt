/*
 * Hosts a WebView that loads an authentication page URL passed in the intent and, once the web
 * client reports success, refreshes the auth state and returns a result to the caller. onCreate
 * inflates the layout and reads the URL, finishing at once if it is absent. configureWebView then
 * attaches an AuthWebViewClient whose callback runs the refresh on lifecycleScope, sets the result
 * and finishes the activity.
 */
package com.belvavo.android.core.auth.webviews

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.util.setupActivity
import app.databinding.WebContentBinding
import featureflags.FeatureFlags
import kotlinx.coroutines.launch
import logging.Logger2
import org.koin.android.ext.android.inject
import adobepass.AuthStatus
import refresh.RefreshResult

class AdobeAuthWebViewActivity : AppCompatActivity() {

    companion object

    private lateinit var binding: WebContentBinding

    /**
     * Koin's inject is lazy, so the manager is resolved on first use inside the success callback.
     */
    private val authViewModel: AbstractAuthManager by inject()

    //--------------------------------------------------------------------------------------------
    // region Configuring
    //--------------------------------------------------------------------------------------------
    private fun configureWebView(url: String) {
        // Only a true report starts work; the client also sends false for every URL it does not
        // match, and those reports are ignored here.
        val authWebViewListener = AuthWebViewClient { isSuccess ->
            if (isSuccess) {
                lifecycleScope.launch {
                    if (!FeatureFlags.isClientless()) {
                        authViewModel.handleGenericError()
                    }

                    // refresh suspends inside lifecycleScope, so if the activity is destroyed
                    // first the coroutine is cancelled and no result is set.
                    val success = authViewModel.refresh()
                    // RESULT_OK is returned when refresh yields AuthStatus.Authorized or
                    // RefreshResult.Refreshed; any other outcome gives result code 33.
                    val resultCode = if (success == AuthStatus.Authorized || success == RefreshResult.Refreshed) RESULT_OK else 33

                    val data = Intent()
                    // An empty Intent is attached so the caller's result data is never null.
                    setResult(resultCode, data)
                    finish()
                }
            }
        }
        binding.webView.webViewClient = authWebViewListener

        binding.webView.settings.apply {
            // JavaScript and automatic window opening are enabled, and a fixed mobile browser user
            // agent replaces the WebView default.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            userAgentString =
                "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.5359.128 Mobile Safari/537.36"
        }

        binding.webView.loadUrl(url)
    }
    // endregion

    //--------------------------------------------------------------------------------------------
    // region Overrides
    //--------------------------------------------------------------------------------------------
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActivity(this)

        // A null intent, missing extras or a missing adobe_web_url key all lead to finish without
        // setResult, so the caller receives the default canceled result.
        val url = intent?.extras?.getString("adobe_web_url")
        Logger2.info("Configuring webView for url: $url")
        if(url == null) {
            finish()
        }else {
            configureWebView(url)
        }
    }
    // endregion
}
