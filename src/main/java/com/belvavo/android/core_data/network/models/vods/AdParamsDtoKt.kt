/*
 * Maps the network DTO to the database AdParam model, copying sports and schools into their
 * prefixed fields without change.
 */
package com.belvavo.android.core_data.network.models.vods

import com.belvavo.android.core_data.db.vod.AdParam

fun AdParamsDto.toAdParams() : AdParam {
    return AdParam(
        adParamSports = sports,
        adParamSchools = schools
    )
}
