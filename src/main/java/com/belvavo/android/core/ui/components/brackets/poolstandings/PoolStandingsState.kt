/*
 * Pool standings load state: only Success holds a PoolStandingsModel, while Loading and Error hold
 * no data.
 */
package com.belvavo.android.core.ui.components.brackets.poolstandings

sealed class PoolStandingsState {
    data class Success(val poolStandingModel: PoolStandingsModel) : PoolStandingsState()
    object Loading : PoolStandingsState()
    object Error : PoolStandingsState()
}
