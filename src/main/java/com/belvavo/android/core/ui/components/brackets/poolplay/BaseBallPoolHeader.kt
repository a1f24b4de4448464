/*
 * Maps each pool header kind to its backend name string; POOL_DEFAULT has a null name.
 */
package com.belvavo.android.core.ui.components.brackets.poolplay

enum class BaseBallPoolHeader(val backendName: String?) {
    POOL_A("pool_a"),
    POOL_B("pool_b"),
    POOL_C("pool_c"),
    POOL_DEFAULT(null)
}
