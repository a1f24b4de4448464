/*
 * A card for the next video that shows its thumbnail, short title and a countdown, with Cancel and
 * Play buttons. The host sets the two listener properties, calls bindVod with the next Vod and
 * then calls setCountdown on each tick.
 */
package com.belvavo.android.videoplayer.autoplay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvavo.android.core.extensions.loadImage
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.videoplayer.R
import databinding.ViewAutoplayBinding

class AutoplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewAutoplayBinding = ViewAutoplayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.autoplayCancel.setOnClickListener {
            onCancelClicked()
        }

        binding.autoplayPlay.setOnClickListener {
            onPlayClicked()
        }
    }

    /**
     * While a listener is null, a tap on its button does nothing.
     */
    var cancelClickListener: (() -> Unit)? = null
    private fun onCancelClicked() {
        cancelClickListener?.invoke()
    }

    var playClickListener: (() -> Unit)? = null
    private fun onPlayClicked() {
        playClickListener?.invoke()
    }

    fun bindVod(vod: Vod) {
        // Uses the small image, with ic_card_sample passed for both fallback drawables.
        binding.autoplayThumbnail.loadImage(vod.images?.small, R.drawable.ic_card_sample, R.drawable.ic_card_sample)
        binding.autoplayTitle.text = vod.shortTitle

        // Gives the Play button focus once a video is bound.
        binding.autoplayPlay.requestFocus()
    }

    fun setCountdown(i: Int) {
        // For example, 5 gives "Up Next in 5".
        binding.autoplayCountdown.text = "Up Next in $i"
    }
}
