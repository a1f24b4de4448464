/*
 * Maps a string id to its AlertType by exact match. A null, unknown or differently cased id gives
 * UNKNOWN.
 */
@file:JvmName("AlertTypeKt")

package com.belvavo.android.core_data.db.alerts

fun alertTypeFromString(id: String?):AlertType =
    when(id){
        "team"->AlertType.TEAM
        "sport"->AlertType.SPORT
        "school"->AlertType.SCHOOL
        "event"->AlertType.EVENT
        "epg"->AlertType.EPG
        else->AlertType.UNKNOWN
    }
