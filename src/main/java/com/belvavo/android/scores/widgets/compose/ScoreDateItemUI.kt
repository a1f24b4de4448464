/*
 * Immutable display data for one date cell, including its start time.
 */
package com.belvavo.android.scores.widgets.compose

import java.time.OffsetDateTime

data class ScoreDateItemUI(val title: String, val date: String, val isSelected: Boolean, val startDateTime: OffsetDateTime)
