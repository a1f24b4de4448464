package com.belvavo.android.core.ui.components.watch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import resources.R

/**
 * The lambda is created once, when the object is initialized, so every recomposition of the header
 * passes the same instance as the button content.
 */
object ContentHeaderSingletons {
    /**
     * The content of the live TV schedule button in the content header.
     *
     * Displays the button label and a chevron icon.
     */
    val contentLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.live_tv_schedule),
            color = Color.White,
        )
        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = "Chevron Right",
        )
    }
}
