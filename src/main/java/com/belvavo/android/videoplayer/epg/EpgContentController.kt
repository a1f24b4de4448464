/*
 * Subclasses ContentController for EPG use, forwarding only the context.
 */
package com.belvavo.android.videoplayer.epg

import android.content.Context
import com.belvavo.android.videoplayer.common.ContentController

class EpgContentController(
    context: Context
) : ContentController(context)
