/*
 * Maps ShowDto to Show by position, always passing false last.
 */
package com.belvavo.android.core_data.network.models.shows

import com.belvavo.android.core_data.db.vod.Show

fun ShowDto.toShow(): Show {
  return Show(id, name, description, url, false)
}
