/*
 * Adds to BaseDao a single suspend query that returns every ProgramSchool row for one epgId, or an
 * empty list when none match.
 */
package com.belvavo.android.core_data.db.epg.programschool

import androidx.room.Dao
import androidx.room.Query
import com.belvavo.android.core_data.db.BaseDao

@Dao
abstract class ProgramSchoolDao: BaseDao<ProgramSchool>(){
    @Query("select * from ProgramSchool where epgId = :epgId")
    abstract suspend fun getSchoolsForEpgId(epgId:String):List<ProgramSchool>
}
