/*
 * DAO for VodMetaTag records, adding nothing beyond BaseDao specialized to that type.
 */
package com.belvavo.android.core_data.db.vod

import com.belvavo.android.core_data.db.BaseDao

abstract class VodMetaTagDao : BaseDao<VodMetaTag>()
