/*
 * Shows a splash screen with sponsor content while background workers are scheduled, then hands
 * off to MainActivity. onCreate schedules the workers, asks for notification permission and stores
 * the screen category. It then collects SplashViewModel's state only while the activity is
 * RESUMED. Idle shows the spinner, and AdLoaded shows the sponsor text and logo. Offline either
 * retries the sponsor or opens the no-connection screen. Done waits two seconds, then forwards the
 * launch extras or a parsed deep-link bundle to MainActivity.
 */
package com.norvotix.android_player.splash

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvavo.android.core.deeplinks.getHosts
import com.belvavo.android.core.extensions.getScreenCategory
import com.belvavo.android.core.extensions.hasUsableNetwork
import com.belvavo.android.core.extensions.loadImage
import com.belvavo.android.core.network.NoConnectionActivity
import com.belvavo.android.core.util.setupActivity
import com.belvavo.android.core.work.ConfigWorker
import com.belvavo.android.core.work.DBCleanUpWorker
import com.belvavo.android.core.work.NetworksWorker
import com.belvavo.android.core.work.StaticDataWorker
import com.belvavo.android.core.work.ThreeDayUpcomingEpgWorker
import com.belvavo.android.core.work.UpcomingEpgWorker
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.splash.vm.SplashViewModel
import databinding.SplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

    private val viewModel: SplashViewModel by viewModel()
    private val preferences: SharedPreferences by inject()

    private val binding: SplashBinding by lazy { SplashBinding.inflate(layoutInflater) }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; the result is only logged.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            logNotificationPermission(isGranted)
        }

    private fun logNotificationPermission(isGranted: Boolean) {
        if (isGranted) {
            Logger.log("Post Notifications Permission: Granted")
        } else {
            Logger.log("Post Notifications Permission: Denied")
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions request
     * nothing. An existing grant is just logged; otherwise the system prompt opens and its answer
     * goes to logNotificationPermission.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isAllowed = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

            if (isAllowed) {
                Logger.log("Post Notifications Permission: Granted")
            } else {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Stores the screen category string under the RESOLUTION key; edit without commit applies the
     * change asynchronously.
     */
    private fun saveResolution() {
        preferences.edit {
            putString("RESOLUTION", getScreenCategory().toString())
        }
    }

    private suspend fun collectSponsorState() {
        // collectLatest cancels the handler for an older state when a newer one arrives; each
        // branch here finishes without suspending except through launched coroutines.
        viewModel.state.collectLatest { state ->
            when (state) {
                SplashState.Idle -> {
                    binding.loadingIndicator.visibility = View.VISIBLE
                }

                // Loading leaves the current UI unchanged.
                SplashState.Loading -> {
                }

                is SplashState.AdLoaded -> {
                    Logger.logFormat("Loaded Sponsor: %s", state.sponsor)
                    val sponsor = state.sponsor
                    val image = sponsor.smallImage
                    binding.adText.text = sponsor.text
                    binding.adLogo.loadImage(image, R.drawable.ic_placeholder)
                    binding.loadingIndicator.visibility = View.GONE
                }

                SplashState.Done -> {
                    // Launched in lifecycleScope rather than inside the collector, so the 2000 ms
                    // wait survives collectLatest cancellation and leaving RESUMED. It is
                    // cancelled only when the activity is destroyed.
                    lifecycleScope.launch {
                        delay(2000)
                        startMainActivity(intent?.extras)
                    }
                }

                is SplashState.Offline -> {
                    // With a usable network the sponsor is requested again; without one
                    // NoConnectionActivity opens, and this activity is not finished.
                    if (hasUsableNetwork()) {
                        viewModel.showSponsor()
                    } else {
                        startActivity(Intent(this, NoConnectionActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * Launch extras take priority; the deep-link bundle is parsed only when the intent carried no
     * extras. finish removes the splash screen from the back stack.
     */
    private fun startMainActivity(extras: Bundle?) {
        Logger.logFormat("Start Main Activity")
        val intent = Intent(this, MainActivity::class.java)
        if (extras != null) {
            intent.putExtras(extras)
        } else {
            val bundle = getDeepLinkBundle()
            if (bundle != null) {
                intent.putExtras(bundle)
            }
        }
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupActivity(this)

        viewModel.getAppTheme()
        Logger.logFormat("extras: %s", intent?.extras)
        DBCleanUpWorker.schedule(applicationContext)
        UpcomingEpgWorker.schedule(applicationContext)
        ThreeDayUpcomingEpgWorker.schedule(applicationContext)
        StaticDataWorker.schedule(applicationContext)
        NetworksWorker.schedule(applicationContext)
        ConfigWorker.schedule(applicationContext)
        requestNotificationPermission()
        saveResolution()

        // repeatOnLifecycle starts a fresh collection each time the activity resumes and cancels
        // it when the activity pauses.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectSponsorState()
            }
        }
    }

    /**
     * Returns null unless the intent is ACTION_VIEW with a URI that matches a known host. A
     * matching URI yields an empty bundle unless its path contains TeamAlerts. In that case dest
     * is set and every query parameter is stored as an Int, with missing or non-numeric values
     * stored as 0. For example, ?teamId=12&x=abc gives teamId=12 and x=0.
     */
    private fun getDeepLinkBundle(): Bundle? {
        var bundle: Bundle? = null
        if (intent.action == Intent.ACTION_VIEW) {
            val uri = intent.data ?: return bundle
            // The match is a substring test on the whole URI string, so a host appearing in the
            // path or query also counts.
            getHosts().firstOrNull { uri.toString().contains(it) } ?: return bundle
            bundle = Bundle()
            if (uri.path?.contains("TeamAlerts") == true) {
                bundle.putString("dest", "TeamAlerts")
                for (parameterName in uri.queryParameterNames) {
                    val queryParameter = uri.getQueryParameter(parameterName)?.toIntOrNull() ?: 0
                    bundle.putInt(parameterName, queryParameter)
                }
            }
        }
        return bundle
    }

    /**
     * Only logs; setIntent is not called, so startMainActivity still reads the extras and deep
     * link of the original intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Logger.logFormat(
            "onNewIntent - extras: %s",
            intent?.extras,
        )
    }
}
