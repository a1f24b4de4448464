package com.belvavo.android.core_data.db.epg.programschool

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import com.belvavo.android.core_data.db.epg.Epg
import kotlinx.parcelize.Parcelize

/**
 * The key is the pair (epgId, schoolId), so each school appears at most once per program. Its rows
 * are deleted with their Epg. Because the check is deferred to commit, a row may be inserted
 * before its parent within one transaction.
 */
@Parcelize
@Entity(
    tableName = "ProgramSchool",
    primaryKeys = ["epgId","schoolId"],
    foreignKeys = [ForeignKey(
        entity = Epg::class,
        parentColumns = ["epgId"],
        childColumns = ["epgId"],
        deferred = true,
        onDelete = ForeignKey.CASCADE
    )]
)
data class ProgramSchool(
    val epgId: String,
    val schoolId: Int,
    val homeTeam:Boolean,
):Parcelable
