/*
 * Stores an AlertType column as its id string for Room and reads it back through
 * alertTypeFromString.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.alerts.AlertType
import com.belvavo.android.core_data.db.alerts.alertTypeFromString

class AlertTypeTypeConverter {
    @TypeConverter
    fun alertTypeToInt(alertType: AlertType?): String {
        return alertType?.id.orEmpty()
    }

    @TypeConverter
    fun stringToAlertType(data: String?): AlertType {
        // Null or empty text reads back as UNKNOWN, and a null AlertType is written as empty text.
        return if (data.isNullOrEmpty()) AlertType.UNKNOWN else alertTypeFromString(data)
    }
}
