/*
 * Holds an event's id, date, sport abbreviation, start-only flag and optional analytics info, and
 * implements Parcelable by hand. writeToParcel and the nested creator must agree on field order:
 * id, date as a Serializable, sport, flag as an int, then a presence int followed by the analytics
 * info.
 */
package com.belvavo.android.core.alerts.event

import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core.appanalytics.EventAlertsAnalyticsInfo
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

data class EventAlertsData(
    val eventId: String,
    val eventDate: OffsetDateTime,
    val sportAbbr: String,
    val onlyShowGameStartAlert: Boolean,
    val analyticsInfo: EventAlertsAnalyticsInfo?,
) : Parcelable {

    class EventAlertsDataCreator : Parcelable.Creator<EventAlertsData> {
        /**
         * readString()!! throws if a null string comes back, and fields are read in the order
         * writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): EventAlertsData = EventAlertsData(
            parcel.readString()!!,
            parcel.readSerializable() as OffsetDateTime,
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<EventAlertsAnalyticsInfo>().createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<EventAlertsData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eventId)
        out.writeSerializable(eventDate)
        out.writeString(sportAbbr)
        out.writeInt(if (onlyShowGameStartAlert) 1 else 0)
        // Writes 1 and then the info, or just 0 when the info is null. The creator reads this
        // marker to decide.
        analyticsInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventAlertsData> = EventAlertsDataCreator()
    }
}
