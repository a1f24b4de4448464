/*
 * Routes ImageView and Chip image loading through ChipImageLoader, passing the arguments on
 * unchanged.
 */
package com.belvavo.android.core.extensions

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.google.android.material.chip.Chip
import app.imageloading.BonusIndicators
import app.imageloading.ChipImageLoader
import app.navigation.DimenRes

fun ImageView.loadImage(
    url: String?,
    dimenRes: Int? = DimenRes.placeholder,
    fallbackRes: Int? = null,
    transition: BonusIndicators = BonusIndicators.NONE
) {
    this.run {
        // Makes the view visible first, so an image view left hidden or gone shows the loaded
        // image or the fallback.
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
    }
    ChipImageLoader.loadImage(this, url, dimenRes, fallbackRes, transition)
}

fun Chip.setChipIconRes(@DrawableRes iconRes: Int) {
    ChipImageLoader.loadChipIcon(this, iconRes)
}

fun Chip.setChipText(url: String?) {
    ChipImageLoader.loadChipIconUrl(this, url)
}
