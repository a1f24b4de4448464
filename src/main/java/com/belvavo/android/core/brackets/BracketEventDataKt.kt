/*
 * Tells whether an event's first link titled exactly "Stats" has a non-blank URL.
 */
@file:JvmName("BracketEventDataKt")

package com.belvavo.android.core.brackets

fun BracketEventData.hasStatsToShow(): Boolean {
    val statsLink = links.firstOrNull { it.title == "Stats" }
    return statsLink?.url?.isNotBlank() ?: false
}
