/*
 * Holds two file-private league code constants, "MBK" and "WBK".
 */
@file:JvmName("EventStatusParserKt")

package com.belvavo.android.core_data.eventcontext

private const val MENS_BASKETBALL_LEAGUE = "MBK"

private const val WOMENS_BASKETBALL_LEAGUE = "WBK"
