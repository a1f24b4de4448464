/*
 * Exposes Types.getRawType as an extension property on any reflect Type.
 */
@file:JvmName("a0_2")

package com.squareup.moshi

import java.lang.reflect.Type

internal val Type.a: Class<*>
  @JvmName("a")
  get() {
    return Types.getRawType(this)
  }
