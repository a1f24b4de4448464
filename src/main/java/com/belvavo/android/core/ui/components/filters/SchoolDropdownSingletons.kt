/*
 * Stores the school dropdown's arrow icon as a single lambda in an object so the same content is
 * reused; the null content description marks the icon as decorative.
 */
package com.belvavo.android.core.ui.components.filters

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SchoolDropdownSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            androidx.compose.material.icons.Icons.Filled.ArrowDropDown,
            null,
            Modifier.padding(end = 4.dp),
        )
    }
}
