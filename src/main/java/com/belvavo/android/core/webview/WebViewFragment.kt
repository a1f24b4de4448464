/*
 * Shows the page at the URL from its navigation arguments inside a WebView whose binding is
 * inflated lazily once per fragment, so the same WebView outlives view recreation.
 */
package com.belvavo.android.core.webview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.WebPageBinding
import app.navigation.ItemLayouts

class WebViewFragment : Fragment(ItemLayouts.fragment_web_view) {

    private val navArgs by navArgs<WebViewFragmentArgs>()

    lateinit var url: String
    private val binding by lazy { WebPageBinding.inflate(layoutInflater) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url = navArgs.url
        // The binding is kept across views, so its WebView moves into each new view.
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        (view as ViewGroup).addView(binding.webView)
        // Runs on every view creation, so coming back to this fragment loads the page again.
        binding.webView.loadUrl(url)
    }
}
