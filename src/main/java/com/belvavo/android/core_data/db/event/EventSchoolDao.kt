/*
 * Adds to BaseDao an EventSchool deletion by cutoff time, returning an Int.
 */
package com.belvavo.android.core_data.db.event

import com.belvavo.android.core_data.db.BaseDao
import java.time.OffsetDateTime

abstract class EventSchoolDao : BaseDao<EventSchool>() {
    abstract fun deleteOlderThan(olderThan : OffsetDateTime): Int
}
