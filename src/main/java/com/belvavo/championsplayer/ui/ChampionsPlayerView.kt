package com.belvavo.championsplayer.ui

import android.content.Context
import android.util.AttributeSet

import androidx.media3.ui.PlayerView

/**
 * Wrapper for PlayerView
 */
class ChampionsPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr)
