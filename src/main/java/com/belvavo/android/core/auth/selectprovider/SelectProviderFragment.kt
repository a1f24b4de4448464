/*
 * Shows a provider picker built in Compose and drives sign-in from the user's choice. A tap goes
 * through handleProviderEvent: placeholder providers get an info dialog, while others are either
 * passed to the auth manager or, under the clientless flag, exchanged for a registration code that
 * opens the auth web view. observeAuthState reacts to the manager's state flow. It opens the web
 * view for a URL state and, once authenticated, continues to the EPG or VOD from the nav arguments
 * or goes back. The web view's result comes back through onActivityResult under request code 1000,
 * and onViewCreated wires up the title, the state observer and back handling.
 */
package com.belvavo.android.core.auth.selectprovider

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.navigation.ActionIds
import app.navigation.MainNavDirections
import app.navigation.StringResources
import com.belvavo.android.core.auth.AuthResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.auth.AuthState
import com.belvavo.android.core.auth.selectprovider.ui.SelectProvider
import com.belvavo.android.core.auth.webviews.AdobeAuthWebViewActivity
import com.belvavo.android.core.extensions.openUrl
import com.belvavo.android.core.extensions.showAlertDialog
import com.belvavo.android.core.extensions.showNotAuthorizedDialog
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core.providers.EpgPlaybackHelper
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core.util.PackageLauncher
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.provider.Pac12Provider
import featureflags.FeatureFlags
import java.net.URLEncoder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import results.RegCodeResult
import app.temppass.isMvpdProvider

/**
 * @param callbacks when set, back navigation is handled through it instead of the nav controller
 */
class SelectProviderFragment(private val callbacks: SelectProviderNavigator? = null) : Fragment() {
  /**
   * Copy of the last tapped provider; it is only read for the analytics event in
   * handleProviderEvent.
   */
  private var selectedProvider: Pac12Provider? = null
  /**
   * Resolved from Koin on first use; the same instance serves the state flow, provider changes and
   * web view result handling.
   */
  private val authViewModel: AbstractAuthManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }
  private val navArgs: SelectProviderFragmentArgs by navArgs()
  /**
   * Set once an authenticated state has started EPG or VOD navigation and never cleared here, so a
   * later Authenticated emission goes back instead of navigating again.
   */
  private var castingPending = false

  /**
   * Runs in the fragment's lifecycleScope rather than the view scope, so authorization keeps going
   * even if the view is destroyed before the result arrives.
   */
  private fun launchEpgAuthz(epg: Epg, castingTempPass: Boolean) {
    timber.log.Timber.d("Authz EPG")
    lifecycleScope.launch {
      val authResult = EpgPlaybackHelper.playEpg(epg)
      timber.log.Timber.d("Authz: %s", authResult)
      if (authResult is AuthResult.Success) {
        AnalyticsLogger.logEvent("Live_Player")
        // If the bottom back stack entry is one of the three roots, popUpTo without inclusive
        // keeps that root and drops everything above it. For example, [firstRoot, detail,
        // selectProvider] becomes [firstRoot, new]. Any other id adds no popUpTo.
        val previousDestination = findNavController().currentBackStack.value[0].destination.id
        val navOptions = navOptions {
          launchSingleTop = true
          restoreState = false

          when (previousDestination) {
            ActionIds.firstRootDestination -> popUpTo(ActionIds.firstRootDestination)
            ActionIds.secondRootDestination -> popUpTo(ActionIds.secondRootDestination)
            ActionIds.thirdRootDestination -> popUpTo(ActionIds.thirdRootDestination)
          }
        }
        findNavController().navigate(
          SelectProviderFragmentDirections.actionToSelectProvider(epg, castingTempPass = castingTempPass),
          navOptions
        )
      } else if (authResult is AuthResult.Failure) {
        if (navArgs.fromTempPass) {
          // Coming from temp pass, the stack is cleared down to and including the graph's start
          // destination before the dialog is shown.
          findNavController().popBackStack(findNavController().graph.startDestinationId, true)
        }
        activity?.showNotAuthorizedDialog(authResult)
      } else if (authResult == AuthResult.Unauthorized) {
        // nothing to do when cancelled
      }
    }
  }

  private fun navigateBack() {
    timber.log.Timber.d("Back")
    // Falls back to the nav controller when callbacks is null.
    callbacks?.pop() ?: findNavController().popBackStack()
  }

  private fun handleProviderEvent(pac12Provider: Pac12Provider) {
    selectedProvider = pac12Provider.copy()

    timber.log.Timber.d("providerSelected: %s", selectedProvider?.adobeId ?: "NULL")
    selectedProvider?.let {
      // Missing EPG or VOD ids are sent as "NULL" and a missing provider id as an empty string, so
      // the event always carries all four keys.
      AnalyticsLogger.logEvent(
        "auth_status",
        mapOf(
          "Provider" to (it.adobeId ?: ""),
          "state" to authViewModel.state.value.toString(),
          "epg_id" to (navArgs.epg?.epgId ?: "NULL"),
          "vod_id" to (navArgs.vod?.id ?: "NULL")
        )
      )
    }

    // Placeholder providers only get a dialog; no sign-in is started for them.
    if (pac12Provider.placeholder) {
      showPlaceholderDialog(pac12Provider)
    } else {
      viewLifecycleScope.launch {
        // Without the clientless flag, the manager takes the provider and reports progress through
        // the state flow watched in observeAuthState. With it, a registration code is fetched here
        // and the web view is opened directly.
        if (!FeatureFlags.isClientless()) {
          authViewModel.onProviderChanged(pac12Provider)
        } else {
          val authCode = authViewModel.handleNotImplemented()
          timber.log.Timber.v("SelectProviderEvent.ProviderClicked: authCode[$authCode]")
          when (authCode) {
            is RegCodeResult.Success -> {
              val intent = Intent(activity, AdobeAuthWebViewActivity::class.java)
              intent.putExtra("adobe_web_url", buildAdobeAuthUrl(authCode.code, pac12Provider))
              // Request code 1000 is the one onActivityResult matches; the launch in
              // observeAuthState uses the same code.
              startActivityForResult(intent, 1000)
            }

            is RegCodeResult.Failure -> {
              Toast.makeText(
                requireContext(),
                "There was an error showing the login screen, please try again!",
                Toast.LENGTH_LONG
              ).show()
              timber.log.Timber.d(authCode.message)
              // Only a generic exception is recorded; the failure message goes to the log line
              // above.
              FirebaseCrashlytics.getInstance()
                .recordException(Exception("Error getting code from adobe."))
            }
          }
        }
      }
    }
    // Runs for every tap, placeholder or not, without waiting for the coroutine above.
    trackProviderChoice(pac12Provider.displayName)
  }

  private fun handleProviderNotFoundEvent() {
    trackProviderChoice("Don’t See Provider")
    openUrl(
      "https://network.example/getnetworks?utm_medium=android&utm_source=mobileapp&utm_campaign=logindialog"
    )
  }

  private fun observeAuthState() {
    viewLifecycleScope.launch {
      // collectLatest cancels the handling of a state as soon as a newer one is emitted.
      authViewModel.state.collectLatest { state ->
        timber.log.Timber.d("AuthState: %s", state)
        if (state is AuthState.NavigateToUrl) {
          val intent = Intent(activity, AdobeAuthWebViewActivity::class.java)
          intent.putExtra("adobe_web_url", state.url)
          startActivityForResult(intent, 1000)
        } else if (state is AuthState.Authenticated) {
          // Authenticated states for MVPD providers fall through with no action here.
          if (!state.provider.isMvpdProvider()) {
            AnalyticsLogger.logEvent(
              "Successful_Sign_In",
              mapOf("TVP_Name" to state.provider.displayName, "Succeed" to "true")
            )
            val epg = navArgs.epg
            val vod = navArgs.vod

            timber.log.Timber.d("Provider  = %s", authViewModel.provider?.adobeId)
            timber.log.Timber.d("EPG: %s", epg?.epgId ?: "NULL")
            // On the first authentication with an epg argument, castingPending becomes true and
            // authorization starts; a repeated Authenticated state then only goes back.
            if (!castingPending) {
              if (epg != null) {
                castingPending = true
                launchEpgAuthz(epg, false)
              } else if (vod != null) {
                castingPending = true
                findNavController().navigate(
                  SelectProviderFragmentDirections.actionToSelectProviderForVod(vod, false)
                )
              } else {
                navigateBack()
              }
            } else {
              navigateBack()
            }
          }
        }
      }
    }
  }

  private fun buildAdobeAuthUrl(code: String, pac12Provider: Pac12Provider): String {
    // The registration code and the provider's adobeId are inserted as they are; only the redirect
    // URL is URL-encoded as UTF-8.
    return "https://api.auth.adobe.com/api/v1/authenticate?reg_code=${code}&requestor_id=REQUESTOR_ID" +
      "&domain_name=network.example&noflash=true&no_iframe=true&mso_id=${pac12Provider.adobeId}" +
      "&redirect_url=${URLEncoder.encode("https://network.example/activate", "utf-8")}"
  }

  private fun navigateOnBackPressed() {
    val epg = navArgs.epg
    val vod = navArgs.vod
    // EPG takes priority over VOD when both arguments are set; with neither, it falls back to
    // navigateBack.
    when {
      epg != null -> findNavController().navigate(MainNavDirections.actionDefault())
      vod != null -> findNavController().navigate(MainNavDirections.actionSelectProvider())
      else -> navigateBack()
    }
  }

  /**
   * Only the provider with exactly this display name gets a second button that launches an app
   * package; all others get a single-button dialog. A null placeholderText shows an empty message.
   */
  private fun showPlaceholderDialog(provider: Pac12Provider) = if (provider.displayName == "Sling") {
    activity?.let {
      it.showAlertDialog(
        title = "Watch on Sling",
        message = provider.placeholderText ?: "",
        positiveButtonText = "Okay",
        negativeButtonText = "Open Sling",
        onNegative = { PackageLauncher("com.sling", this).launch() }
      )
    }
  } else {
    activity?.let {
      it.showAlertDialog(
        title = "Watch on ${provider.displayName}",
        message = provider.placeholderText ?: "",
        positiveButtonText = "Okay"
      )
    }
  }

  private fun trackProviderChoice(displayName: String) {
    AnalyticsLogger.logEvent("Select_Provider", mapOf("Provider" to displayName))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    timber.log.Timber.d("activityResult - request: %d, result: %d", requestCode, resultCode)
    // Results for any other request code are ignored.
    if (requestCode == 1000) {
      when (resultCode) {
        RESULT_OK -> {
          try {
            // Launched asynchronously, so the navigation below does not wait for it.
            viewLifecycleScope.launch {
              authViewModel.handleGenericError()
            }
            // A successful web sign-in continues to the EPG or VOD only when the casting temp pass
            // argument is set; otherwise nothing more happens here.
            if (navArgs.castingTempPass) {
              val epg = navArgs.epg
              val vod = navArgs.vod
              if (epg != null) {
                launchEpgAuthz(epg, true)
              } else if (vod != null) {
                findNavController().navigate(
                  SelectProviderFragmentDirections.actionToSelectProviderForVod(vod, true)
                )
              } else {
                navigateBack()
              }
            }
          } catch (e: IllegalStateException) {
            // An IllegalStateException, such as one from findNavController when no nav controller
            // is found, is only logged.
            timber.log.Timber.v(e.localizedMessage)
          }
        }
        33 -> {
          // on adobe auth error
          Toast.makeText(context, "Authentication Error", Toast.LENGTH_SHORT).show()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Logged once per fragment creation, not each time the view is recreated.
    AnalyticsLogger.logEvent("Displays_Sign_In_Screen", mapOf("Sign-In_Type" to "Traditional"))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = ComposeView(requireContext()).apply {
    // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
    // fragment's view lifecycle rather than the fragment's own.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      Pac12Theme {
        SelectProvider(
          onProviderClick = this@SelectProviderFragment::handleProviderEvent,
          onProviderNotFoundClick = this@SelectProviderFragment::handleProviderNotFoundEvent
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val toolbar = activity?.findViewById<Toolbar?>(ActionIds.toolbar)
    // The title is set only if the host activity has a toolbar with this id.
    toolbar?.setTitle(StringResources.selectProviderTitle)
    observeAuthState()

    // Because it is tied to viewLifecycleOwner, the callback is removed with the view and a
    // recreated view registers a new one. While active, it replaces the default back behavior.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
      navigateOnBackPressed()
    }
  }
}
