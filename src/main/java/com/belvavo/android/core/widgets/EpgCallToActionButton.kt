/*
 * A Material chip that turns an event status into a call-to-action button. Each status sets
 * visibility, colours and label, and a click hands the current status to listener. Assigning
 * eventStatus or statusButtonText reruns the whole status update, while showAsEdit only redraws
 * the pre-game look. All updates happen synchronously inside the property setters.
 */
package com.belvavo.android.core.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import app.navigation.ColorRes
import app.navigation.DimenRes
import app.navigation.StringResources
import eventstatus.GameState as EventStatus
import eventstatus.GameState.*

class EpgCallToActionButton(context: Context, attrs: AttributeSet) : Chip(context, attrs) {

    // Read only by the LIVE and LIVE_HALF_TIME branch; null falls back to the standard watch text.
    var statusButtonText: String? = null
        set(value) {
            field = value
            updateForStatus()
        }
    // Has an effect only while the status is PRE_GAME or PRE_GAME_PREVIEW, since
    // updatePreGameButton checks the status first.
    var showAsEdit = false
        set(value) {
            field = value
            updatePreGameButton()
        }
    var listener: ((EventStatus) -> Unit)? = null
    var eventStatus: EventStatus = NONE
        set(value) {
            field = value
            updateForStatus()
        }

    init {
        setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, ColorRes.epg_button_background)))
        setTextColor(Color.WHITE)

        // Passes the status as it is at click time; clicks do nothing while listener is null.
        setOnClickListener {
            listener?.invoke(eventStatus)
        }
    }

    private fun updateForStatus() {
        // Each branch sets only the properties it lists, and the rest keep what an earlier status
        // left. For example, going from LIVE to POST_GAME_HIGHLIGHT keeps the live background and
        // white text.
        when (eventStatus) {

            NONE, PRE_GAME_NO_ALERT, PRE_GAME_PREVIEW_NO_ALERT, MAINTENANCE, SUSPENDED, DELAY, POSTPONED -> visibility =
                GONE

            // SCHEDULED is made visible, but updatePreGameButton changes nothing for it, so its
            // text and colours stay as they were.
            PRE_GAME, SCHEDULED, PRE_GAME_PREVIEW -> {
                visibility = VISIBLE
                updatePreGameButton()
                // Called with its defaults, this hides the chip icon; the same holds for the later
                // branches.
                updateChipIcon()
            }

            LIVE, LIVE_HALF_TIME -> {
                setChipBackgroundColorResource(ColorRes.epg_button_live)
                setTextColor(Color.WHITE)
                text = statusButtonText ?: context.getString(StringResources.epg_button_watch)
                visibility = VISIBLE
            }

            POST_GAME -> visibility = GONE

            POST_GAME_RECAP -> {
                setChipBackgroundColorResource(ColorRes.epg_button_recap)
                text = context.getString(StringResources.epg_button_recap)
                visibility = VISIBLE
                updateChipIcon()
            }

            POST_GAME_HIGHLIGHT -> {
                text = context.getString(StringResources.epg_button_highlight)
                visibility = VISIBLE
                updateChipIcon()
            }

            RE_AIR, NEW -> {
                setTextColor(Color.WHITE)
                text = context.getString(StringResources.epg_button_watch)
                visibility = VISIBLE
                updateChipIcon()
            }

            else -> {
            }
        }
    }

    private fun updatePreGameButton() {
        if (eventStatus == PRE_GAME || eventStatus == PRE_GAME_PREVIEW) {
            if (showAsEdit) {
                setChipBackgroundColorResource(ColorRes.epg_button_edit)
                setTextColor(ContextCompat.getColor(context, ColorRes.epg_button_edit_text))
                text = context.getString(StringResources.epg_button_edit)
            } else {
                setChipBackgroundColorResource(ColorRes.epg_button_pre_game)
                setTextColor(Color.WHITE)
                text = context.getString(StringResources.epg_button_pre_game)
            }
        }
    }

    // When showIcon is true, shows iconRes tinted with tint, fetching the drawable again on each
    // call; otherwise hides the icon.
    fun updateChipIcon(
        showIcon: Boolean = false,
        iconRes: Int = DimenRes.ic_epg_button,
        tint: Int = Color.WHITE
    ) {
        if (showIcon) {
            isChipIconVisible = true
            chipIcon = ContextCompat.getDrawable(context, iconRes)
            // Safe call because ContextCompat.getDrawable may return null.
            chipIcon?.setTint(tint)
        } else {
            isChipIconVisible = false
        }
    }
}
