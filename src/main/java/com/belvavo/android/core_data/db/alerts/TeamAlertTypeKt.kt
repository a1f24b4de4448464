/*
 * Parses a TeamAlertType id case-insensitively, so "Final" and "FINAL" both give FINAL. Any
 * unrecognised string falls back to START.
 */
@file:JvmName("TeamAlertTypeKt")

package com.belvavo.android.core_data.db.alerts

fun alertWhenFromString(id: String): TeamAlertType =
    when(id.lowercase()) {
        "close" -> TeamAlertType.CLOSE
        "final" -> TeamAlertType.FINAL
        "start" -> TeamAlertType.START
        "highlights" -> TeamAlertType.HIGHLIGHTS
        else -> TeamAlertType.START
    }
