/*
 * A blocking screen that closes itself once connectivity returns. It closes either through the
 * NetworkCallbackCompat availability listener while resumed, or when the retry button finds
 * isConnected true. Back presses only show a toast.
 */
package com.belvavo.android.core.network

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.belvavo.android.core.util.lockPortrait
import app.databinding.ActionRowBinding

/**
 * Shown when there's no internet connection.
 *
 * Uses [NetworkCallbackCompat] and listens for the network to be back to then
 * finish this Activity.
 */
class NoConnectionActivity : AppCompatActivity() {

    private val binding by lazy { ActionRowBinding.inflate(layoutInflater) }

    private lateinit var networkCallbackCompat: NetworkCallbackCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lockPortrait()

        // Only the available listener is supplied, so losses are ignored. Since onResume reports
        // the current state, an activity opened while already connected finishes right after it
        // resumes.
        networkCallbackCompat = NetworkCallbackCompat(
            context = this,
            lifecycleOwner = this,
            onNetworkAvailable = {
                finish()
            }
        )

        binding.actionButton.setOnClickListener {
            onRetryClicked(it)
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // super is not called, so the back press never closes this screen.
        Toast.makeText(applicationContext, "NOPE!", Toast.LENGTH_LONG).show()
    }

    private fun onRetryClicked(view: View) {
        // When still disconnected the tap does nothing; the screen stays until a check succeeds.
        if (networkCallbackCompat.isConnected) {
            finish()
        }
    }
}
