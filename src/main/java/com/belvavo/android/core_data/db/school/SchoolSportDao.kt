/*
 * Gives SchoolSport link records BaseDao's shared operations and adds none of its own.
 */
package com.belvavo.android.core_data.db.school

import com.belvavo.android.core_data.db.BaseDao

abstract class SchoolSportDao: BaseDao<SchoolSport>()
