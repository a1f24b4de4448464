/*
 * Defines the Room row kept in the providers table, one row per adobeId, holding display flags,
 * optional logo and link strings and a sort position.
 */
package com.belvavo.android.core_data.db.provider

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * order defaults to -1 and is a var, so it can be set after the row is built; because order is an
 * SQL keyword, queries quote it with backticks.
 */
@Entity(tableName = "providers")
data class Pac12Provider(
    @PrimaryKey val adobeId: String,
    val displayName: String,
    val comingSoon: Boolean,
    val visible: Boolean,
    val placeholder: Boolean,
    val placeholderText: String?,
    val logoIpad: String?,
    val logoIpadAlt: String?,
    val logoWeb: String?,
    val logoWebAlt: String?,
    val logoDarkMode: String?,
    val ignoreAuthz: Boolean,
    val titleline: Boolean,
    val useChannelResourceIds: Boolean,
    val useMrss: Boolean,
    val msoLinkWeb: String?,
    val msoLinkIos: String?,
    val msoLinkAndroid: String?,
    val deniedNetworks: String?,
    val authzOverrideText: String?,
    val featuredMso: Boolean,
    val logoFeaturedMso: String?,
    val logoSubscriptionMso: String?,
    val msoLinkSubscription: String?,
    val msoImmediateSubscription: String?,
    val msoSubscriptionCta: String?,
    @ColumnInfo(name = "order")
    var order: Int = -1,
)
