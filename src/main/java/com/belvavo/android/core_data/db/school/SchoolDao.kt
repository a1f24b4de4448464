/*
 * Declares abstract read and insert queries for School records on top of BaseDao. Flow-returning
 * methods stream results, suspend ones return one result, and the rest return directly on the
 * calling thread.
 */
package com.belvavo.android.core_data.db.school

import com.belvavo.android.core_data.db.BaseDao
import kotlinx.coroutines.flow.Flow

abstract class SchoolDao: BaseDao<School>() {
    abstract fun getPac12Schools(): Flow<List<School>?>

    abstract suspend fun getPac12SchoolsAsync(): List<School>

    abstract fun getAll(): Flow<List<School>?>

    abstract fun getAllAsBlocking(): List<School>

    abstract suspend fun getSchoolById(id: Int): School?

    abstract fun getSchools(schoolIds: IntArray): List<School>

    abstract fun insert(school: School)

    abstract fun insertAll(schools: List<School>)

    abstract fun getSchoolsForSport(sportId: Int): Flow<List<School>?>
}
