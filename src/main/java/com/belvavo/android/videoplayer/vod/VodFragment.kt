package com.belvavo.android.videoplayer.vod

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.videoplayer.common.VideoEvent
import com.belvavo.android.videoplayer.epg.EpgFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The VOD player's content: the live and upcoming programs of EpgFragment, plus the related VODs
 * that the player's VodViewModel loads for the VOD it plays. A tapped related VOD plays in the
 * player.
 */
class VodFragment : EpgFragment() {
    override val contentController by lazy { VodContentController(requireContext()) }
    private val vodViewModel: VodViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vodViewModel.vods.collect { contentController.setRelatedVods(it) } }
                contentController.eventsFlow.collect { event ->
                    if (event is VideoEvent.OnLoadNewVod) (requireParentFragment() as VodVideoPlayerFragment).playVod(event.vod)
                }
            }
        }
    }
}
