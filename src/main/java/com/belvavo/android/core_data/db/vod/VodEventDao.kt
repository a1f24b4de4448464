/*
 * Gives the vod-event link table only the inherited BaseDao operations.
 */
package com.belvavo.android.core_data.db.vod

import androidx.room.Dao
import com.belvavo.android.core_data.db.BaseDao

@Dao
abstract class VodEventDao : BaseDao<VodEvent>()
