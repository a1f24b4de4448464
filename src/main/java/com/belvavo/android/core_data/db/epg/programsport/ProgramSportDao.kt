/*
 * Abstract data-access type that specializes the generic BaseDao for ProgramSport records.
 */
package com.belvavo.android.core_data.db.epg.programsport

import com.belvavo.android.core_data.db.BaseDao

abstract class ProgramSportDao : BaseDao<ProgramSport>()
