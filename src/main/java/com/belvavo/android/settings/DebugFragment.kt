/*
 * A debug settings screen that shows the push token and installation id, switches the cast and API
 * environments, toggles stored flags, and runs test actions such as logout, navigation, theme
 * changes and a crash. All services are injected through Koin. onViewCreated first copies current
 * values from SharedPreferences, DebugFlags, the network provider and the cast preferences into
 * the views, and only then attaches listeners, so restoring those values does not fire the change
 * handlers. Both environment switches save the new choice and then call showRestartDialog, which
 * offers to end the process.
 */
package com.belvavo.android.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.cast.ChromecastEnvPreferences
import com.belvavo.android.core.cast.CastEnvironment
import com.belvavo.android.core.cast.describe
import com.belvavo.android.core.extensions.cancelAllWork
import com.belvavo.android.core.extensions.clearAppCache
import com.belvavo.android.core.extensions.showAlertDialog
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core.util.DebugFlags
import com.belvavo.android.core.util.OnboardingStore
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.EpgRepository.EpgResult
import app.temppass.TempPassManager
import logging.AppLogger
import org.koin.android.ext.android.inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewbinding.settings.SettingsFragmentBinding

class DebugFragment : Fragment() {

    private val apiService: ApolloClientProvider by inject()

    private val repository: EpgRepository by inject()

    private val authService: AbstractAuthManager by inject()

    private val networkService: ApiServiceProvider by inject()

    private val castService: ChromecastEnvPreferences by inject()

    private val piService: TempPassManager by inject()

    private val database: Pac12AppDatabase by inject()

    private val sharedPreferences: SharedPreferences by inject()

    private val utilHelper: OnboardingStore by inject()

    /**
     * Lazy inflation ties the binding to the fragment instance rather than to its view lifecycle,
     * so every onCreateView call on this instance returns the same view tree.
     */
    private val viewBinding by lazy {
        SettingsFragmentBinding.inflate(layoutInflater)
    }

    private val firebaseMessaging: FirebaseMessaging by inject()

    private val firebaseInstallations: FirebaseInstallations by inject()

    /**
     * Fills versionText with the completed messaging token. On failure, or on a null or empty
     * result, the view is hidden with isInvisible, which keeps its layout space.
     */
    private fun showFirstTaskResult(task: Task<String>) {
        if (task.isSuccessful && !task.result.isNullOrEmpty()) {
            viewBinding.versionText.text = task.result
        } else {
            viewBinding.versionText.isInvisible = true
        }
    }

    /**
     * Applies the same rule as showFirstTaskResult to the installation id and footerText.
     */
    private fun showSecondTaskResult(task: Task<String>) {
        if (task.isSuccessful && !task.result.isNullOrEmpty()) {
            viewBinding.footerText.text = task.result
        } else {
            viewBinding.footerText.isInvisible = true
        }
    }

    /**
     * Each environment selector saves its CastEnvironment value and then shows the restart dialog;
     * the saved value does not update titleText.
     */
    private fun selectProdEnvironment(view: View) {
        castService.saveEnv(CastEnvironment.PROD)
        showRestartDialog()
    }

    private fun selectDevEnvironment(view: View) {
        castService.saveEnv(CastEnvironment.DEV)
        showRestartDialog()
    }

    private fun selectStgEnvironment(view: View) {
        castService.saveEnv(CastEnvironment.STG)
        showRestartDialog()
    }

    private fun resetPiService(view: View) {
        piService.reset()
    }

    /**
     * Stores the switch state under "allowChunklessPreparation". onViewCreated reads the same key
     * with a default of false, so the key string must match in both places.
     */
    private fun onChunklessPreparationChanged(view: CompoundButton, newState: Boolean) {
        sharedPreferences.edit {
            putBoolean("allowChunklessPreparation", newState)
        }
    }

    /**
     * Changes only the DebugFlags value; onViewCreated reads it back into switchTwo the next time
     * the view is created.
     */
    private fun onDebugLogToggled(view: CompoundButton, newState: Boolean) {
        DebugFlags.debugLog = newState
    }

    private fun navigateToDebugScreen(view: View) {
        findNavController().navigate(
            DebugFragmentDirections.actionDebug()
        )
    }

    private fun clearUtilHelper(view: View) {
        utilHelper.clearOnboardingSeen()
    }

    private fun navigateToHomeDebug(view: View) {
        findNavController().navigate(
            DebugFragmentDirections.actionHome()
        )
    }

    /**
     * Starts a coroutine in the view lifecycle scope that runs authService.logout() while the view
     * lifecycle is at least CREATED. The block is cancelled if the view is destroyed first.
     */
    private fun collectAuthState(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                authService.logout()
            }
        }
    }

    private fun onDisplayVodsChanged(view: CompoundButton, newState: Boolean) {
        sharedPreferences.edit {
            putBoolean("use_display_vods", newState)
        }
    }

    /**
     * Asks for an id in a text dialog and fetches its EPG in the fragment's lifecycleScope. On
     * Success it logs the epgId and navigates to the EPG destination with it; on Empty it only
     * logs a failure line. Nothing happens while the fragment has no context.
     */
    private fun showDetailsDebugDialog(view: View) {
        context?.let { context ->
            showTextInputDialog(context, "Details Debug") { input ->
                lifecycleScope.launch {
                    when (val response = repository.fetchEpg(input)) {
                        is EpgResult.Success -> {
                            AppLogger.log("debug getEpg: %s", response.epg.epgId)
                            findNavController().navigate(
                                DebugFragmentDirections.actionEpg(response.epg.epgId)
                            )
                            return@launch
                        }

                        EpgResult.Empty -> {
                            AppLogger.log("debug getEpg: Failure")
                            return@launch
                        }
                    }
                }
            }
        }
    }

    /**
     * clearLocalData runs in a launched coroutine, so setEnv and the restart dialog run at once
     * without waiting for the clear to finish. The env passed is the selected spinner label as
     * text.
     */
    private fun applySelectedServer(view: View) {
        viewLifecycleScope.launch {
            clearLocalData()
        }

        networkService.setEnv(viewBinding.spinner.selectedItem.toString())
        showRestartDialog()
    }

    /**
     * Throws a NullPointerException on the main thread from the click handler, so the app takes
     * the normal uncaught exception path.
     */
    private fun triggerCrash(view: View) {
        throw NullPointerException()
    }

    /**
     * Sets the night mode for the whole app; AppCompat recreates started activities to apply it.
     */
    private fun setLightMode(view: View) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun setDarkMode(view: View) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }

    /**
     * Shows the dialog only while the fragment is attached to an activity. The positive button
     * exits the process with status 0. The negative button leaves the app running and shows a
     * toast saying the change will not apply.
     */
    private fun showRestartDialog() {
        activity?.let {
            it.showAlertDialog(
                title = "Requires App Restart",
                message = "The action you just performed requires an app restart to apply.",
                onPositive = { Runtime.getRuntime().exit(0) },
                onNegative = {
                    Toast.makeText(
                        requireContext(),
                        "The app will not stop, but your changed setting will NOT apply.",
                        Toast.LENGTH_LONG
                    ).show()
                },
                positiveButtonText = "Kill App",
                negativeButtonText = "Don't kill app"
            )
        }
    }

    /**
     * Runs on the IO dispatcher because clearAllTables does blocking database work, which Room
     * rejects on the main thread. It then clears the app cache and cancels all work through the
     * context extensions. Each context step is skipped if the fragment has been detached by then.
     */
    private suspend fun clearLocalData() = withContext(Dispatchers.IO) {
        database.clearAllTables()
        context?.let { context ->
            context.clearAppCache()
        }
        context?.let { context ->
            context.cancelAllWork()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the root of the lazily built binding. inflater and container go unused, so the
        // view is inflated without a parent's layout params.
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both Firebase lookups are asynchronous. Their completion listeners fill or hide the
        // header and footer text later, after the view is already shown.
        firebaseMessaging.token.addOnCompleteListener { task -> showFirstTaskResult(task) }
        firebaseInstallations.id.addOnCompleteListener { task -> showSecondTaskResult(task) }
        viewBinding.actionButton8.setOnClickListener { collectAuthState(it) }
        viewBinding.notificationSwitch.isChecked = sharedPreferences.getBoolean("allowChunklessPreparation", false)

        viewBinding.switchTwo.isChecked = DebugFlags.debugLog

        viewBinding.actionButton9.setOnClickListener { showDetailsDebugDialog(it) }

        // Preselect the spinner entry matching the current server environment
        resources.getStringArray(R.array.settings_root_layout)
            .forEachIndexed { index, label ->
                if (label == networkService.env) {
                    // The loop does not stop at the first match, so if several labels equal
                    // networkService.env the last one is selected. With no match the spinner keeps
                    // its default selection.
                    viewBinding.spinner.setSelection(index)
                }
            }

        viewBinding.actionButton7.setOnClickListener {
            applySelectedServer(it)
        }

        viewBinding.actionButton4.setOnClickListener { triggerCrash(it) }
        viewBinding.actionButton5.setOnClickListener { setLightMode(it) }
        viewBinding.actionButton6.setOnClickListener { setDarkMode(it) }

        // The label is read once here and is not refreshed after a selector button saves a new
        // environment.
        viewBinding.titleText.text = castService.defaultEnv.describe()
        viewBinding.actionButton2.setOnClickListener { selectProdEnvironment(it) }
        viewBinding.actionButton1.setOnClickListener { selectDevEnvironment(it) }
        viewBinding.actionButton3.setOnClickListener { selectStgEnvironment(it) }
        viewBinding.actionButton13.setOnClickListener { resetPiService(it) }

        viewBinding.notificationSwitch.setOnCheckedChangeListener { view, newState ->
            onChunklessPreparationChanged(view, newState)
        }
        viewBinding.switchTwo.setOnCheckedChangeListener { view, newState ->
            onDebugLogToggled(view, newState)
        }
        viewBinding.actionButton10.setOnClickListener { navigateToDebugScreen(it) }
        viewBinding.actionButton12.setOnClickListener { clearUtilHelper(it) }
        viewBinding.actionButton11.setOnClickListener { navigateToHomeDebug(it) }
        viewBinding.switchOne.apply {
            // Defaults to true, unlike the chunkless switch, which defaults to false when its key
            // is absent.
            isChecked = sharedPreferences.getBoolean("use_display_vods", true)
            setOnCheckedChangeListener { view, newState ->
                onDisplayVodsChanged(view, newState)
            }
        }
    }
}
