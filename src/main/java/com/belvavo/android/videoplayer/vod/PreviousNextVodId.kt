/*
 * Holds the ids before and after one VOD, and either may be absent.
 */
package com.belvavo.android.videoplayer.vod

data class PreviousNextVodId(val previousVodId: String? = null, val nextVodId: String? = null)
