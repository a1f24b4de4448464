/*
 * Describes one sport as a single class with three roles: a Room row in the "sports" table keyed
 * by sportId, a JSON object read through a Moshi-generated adapter, and a Parcelable passed
 * between Android components. Only sportId lacks a default, so JSON that omits any other field
 * still parses.
 */
package com.belvavo.android.core_data.db.sport

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Entity(tableName = "sports")
data class Sport(
    @PrimaryKey
    val sportId: Int,
    val sportName: String? = null,
    val shortName: String? = null,
    val menuLabel: String? = null,
    val abbreviation: String? = null,
    val defaultDuration: Int? = null,
    val defaultSeasonDisplayed: String? = null,
    val featured: Boolean = false,
    val featuredWeight: Int? = null,
    val videoFilterWeight: Int? = null,
    val weight: Int? = null,
    val hasContext: Boolean = false,
    val hasScores: Boolean = false,
    val hasEnhancedScoreUnits: Boolean = false,
    @Embedded
    val icon: Images? = null,
    val inSeason: Boolean = false,
    val isVisible: Boolean = false,
    val sportUrl: String? = null,
    val schedule: String? = null,
    val scores: String? = null,
    val standings: String? = null
): Parcelable
