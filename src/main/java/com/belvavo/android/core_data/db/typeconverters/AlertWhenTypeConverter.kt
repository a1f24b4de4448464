/*
 * Stores a TeamAlertType column as its id string and rebuilds it through alertWhenFromString;
 * neither direction accepts null.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import com.belvavo.android.core_data.db.alerts.alertWhenFromString

class AlertWhenTypeConverter {
    @TypeConverter
    fun alertWhenToString(teamAlertType: TeamAlertType): String {
        return teamAlertType.id
    }

    @TypeConverter
    fun stringToAlertWhen(data: String): TeamAlertType {
        // Empty text is not checked here, unlike the AlertType reader, so every stored string goes
        // to alertWhenFromString.
        return alertWhenFromString(data)
    }
}
