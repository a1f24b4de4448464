/*
 * Shows one network row as a header with the network's name and forwards taps on the root to an
 * optional callback.
 */
package com.belvavo.android.settings.networkdebug

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvavo.android.core_data.db.network.Network
import viewbinding.settings.SettingsHeaderBinding

class NetworkItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var clickListener : (()->Unit)? = null

    private val binding: SettingsHeaderBinding =
        SettingsHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(network: Network) {
        with (binding) {
            headerText.text = network.name
        }
    }

    /**
     * Taps reach clickListener only after this is called; bind alone does not wire them.
     */
    fun setupClickListener() {
        binding.rootLayout.setOnClickListener(::notifyClick)
    }

    private fun notifyClick(v: View) {
        // A null listener makes the tap a no-op.
        clickListener?.invoke()
    }
}
