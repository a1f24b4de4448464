/*
 * Pool play screen state: loading, error, or success carrying the columns to draw.
 */
package com.belvavo.android.core.ui.components.brackets.poolplay

sealed class PoolPlayState {

    data class Success(val poolPlayColumns: List<PoolPlayColumn>) :
        PoolPlayState()

    object Loading : PoolPlayState()

    object Error : PoolPlayState()
}
