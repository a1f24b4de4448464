/*
 * Keeps two stored composable lambdas for the season dropdown: the arrow icon shown beside the
 * selection, and a preview body that renders SeasonDropdownFilter with the sample season and
 * sample season list.
 */
package com.belvavo.android.core.ui.components.filters

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belvavo.android.core_data.db.sport.sampledata.sampleSeason1
import com.belvavo.android.core_data.db.sport.sampledata.sampleSeasonList

object SeasonDropdownSingletons {
    /**
     * The null content description marks the arrow as decorative, and the 4 dp end padding spaces
     * it from the edge.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            androidx.compose.material.icons.Icons.Filled.ArrowDropDown,
            null,
            Modifier.padding(end = 4.dp),
        )
    }

    // Preview content using the sample season data
    val `lambda-2`: @Composable () -> Unit = {
        SeasonDropdownFilter(
            sampleSeason1,
            sampleSeasonList,
        )
    }
}
