/*
 * Parcelable record pairing a vodId with one meta tag name, serialized to JSON through a generated
 * Moshi adapter.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VodMetaTag(val vodId: String, val name: String) : Parcelable
