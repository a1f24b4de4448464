/*
 * Converts EventVod and Vod2 meta tags into VodMetaTag, pairing each tag's name with the supplied
 * vodId.
 */
@file:JvmName("VodMetaTagKt")

package com.belvavo.android.core_data.db.vod

import app.schedule.EventVod
import app.schedule.Vod2

fun EventVod.MetaTag.toVodMetaTag(vodId: String) = VodMetaTag(vodId, name)
fun Vod2.MetaTag.toVodMetaTag(vodId: String) = VodMetaTag(vodId, name)
