package com.mux.stats.sdk.media3_ima

import d2.d1_2

/**
 * Yields null as soon as any link in this chain is null.
 */
internal fun d1_2.getMediaUri(): String? = o()?.b?.d?.a?.toString()
