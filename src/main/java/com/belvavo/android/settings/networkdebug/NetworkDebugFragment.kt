/*
 * Hosts a debug screen that lists networks by stream type and starts playback for a tapped one.
 * Networks load once in onCreate and are handed to the controller, while the three buttons switch
 * the filtered type. Row taps arrive as events collected in the view lifecycle scope and go to
 * handleEvent. It finds an EPG that contains the network and checks authorization, then goes to
 * the player, an error screen or a fallback prompt.
 */
package com.belvavo.android.settings.networkdebug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belvavo.android.core.auth.AuthResult
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.extensions.StreamType
import com.belvavo.android.core.extensions.filterByNetwork
import com.belvavo.android.core.extensions.showNotAuthorizedDialog
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core.providers.EpgPlaybackHelper
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.providers.NetworkProvider
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.settings.SettingsViewIds
import com.belvavo.android.settings.SettingsViewIds2
import com.belvavo.android.watch.WatchDirections
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.mapping.networks
import org.koin.android.ext.android.inject
import viewbinding.settings.EpoxyListBinding

class NetworkDebugFragment : Fragment(SettingsViewIds2.settingsFooterView) {

    private val controller : NetworkDebugController by lazy {
        NetworkDebugController()
    }

    private val repository : EpgRepository by inject()
    /**
     * The controller and binding are each created once per fragment instance, so the same ones are
     * reused if the view is recreated.
     */
    private val binding : EpoxyListBinding by lazy { EpoxyListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This scope follows the fragment's lifecycle rather than the view's, so the load runs
        // once per fragment creation; the networks setter then requests a rebuild.
        lifecycleScope.launch {
            val networks = NetworkProvider.getAllNetworks()
            controller.networks = networks
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds at once from whatever networks are loaded so far; a later assignment triggers
        // another build.
        binding.recyclerView.setControllerAndBuildModels(controller)
        binding.secondaryButton.setOnClickListener(::onLinearClick)
        binding.tertiaryButton.setOnClickListener(::onSchoolClick)
        binding.primaryButton.setOnClickListener(::onAdhocClick)

        viewLifecycleScope.launch {
            // collect handles one event at a time, so a tap that arrives while handleEvent is
            // suspended waits for it to finish; collection stops when the view is destroyed.
            controller.eventsFlow.collect(
                object : FlowCollector<NetworkDebugEvent> {
                    override suspend fun emit(value: NetworkDebugEvent) {
                        handleEvent(value)
                    }
                }
            )
        }
    }

    private suspend fun handleEvent(event: NetworkDebugEvent) {
        when(event) {
            is NetworkDebugEvent.Launch -> {
                val epgs = repository.fetchEpgs()
                // find target epg
                val epg = epgs.firstOrNull {
                    // EPG networks are mapped to Network objects that carry only some fields and
                    // leave the rest null, and contains compares these with the tapped network by
                    // Network equality.
                    it.networks().map { network ->
                        Network(
                            network.id, network.name, null, network.abbr, network.trackId, null, null,
                            network.channelResourceId, network.typeString, network.locked, null,
                            network.manifestUrl, null, network.useDaiParams, null
                        )
                    }.contains(event.network)
                }
                if(epg!=null) {
                    // filter for network
                    val filteredEpg = epg.filterByNetwork(event.network)
                    // Only Failure and Success are named; any other AuthResult goes to the error
                    // destination with the filtered EPG in the arguments.
                    when(val result = EpgPlaybackHelper.playEpg(filteredEpg)) {
                        is AuthResult.Failure -> {
                            // activity is null when the fragment is detached, and then no dialog
                            // is shown.
                            activity?.let { it.showNotAuthorizedDialog(result) }
                        }
                        is AuthResult.Success -> {
                            AnalyticsLogger.logEvent("Live_Player")
                            val directions = WatchDirections.epgAction(filteredEpg, false)
                            findNavController().navigate(directions)
                        }
                        else -> {
                            val args = bundleOf("epgGraphQl" to filteredEpg)
                            findNavController().navigate(SettingsViewIds.epgErrorDestination, args)
                        }
                    }
                }
                else {
                    // With no matching EPG, the user may confirm a launch that passes a null EPG
                    // and the network itself to the player.
                    AlertDialog.Builder(requireContext())
                        .setMessage("No EPG found for ${event.network.name}, launch with no EPG?")
                        .setPositiveButton("Yes") { dialog, which ->
                            findNavController().navigate(
                                WatchDirections.epgAction(null, false, network = event.network))
                        }
                        .setNegativeButton("Cancel") { dialog, which ->
                            dialog.cancel()
                        }
                        .show()
                }
            }
        }
    }



    private fun onLinearClick(view: View?) {
        controller.selectedNetworkType = StreamType.LINEAR
    }

    private fun onSchoolClick(view: View?) {
        controller.selectedNetworkType = StreamType.SCHOOL
    }

    private fun onAdhocClick(view: View?) {
        controller.selectedNetworkType = StreamType.ADHOC
    }
}
