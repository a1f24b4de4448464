/*
 * Holds one pool's title together with its list of score units, in list order.
 */
package com.belvavo.android.core.ui.components.brackets.poolplay

data class PoolPlayColumn(
    val poolTitle: String,
    val poolScoreUnits: List<PoolScoreUnit>
)
