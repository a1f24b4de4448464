/*
 * Specializes the generic BaseDao for VodContentType, adding no members of its own.
 */
package com.belvavo.android.core_data.db.vod

import com.belvavo.android.core_data.db.BaseDao

abstract class VodContentTypeDao : BaseDao<VodContentType>()
