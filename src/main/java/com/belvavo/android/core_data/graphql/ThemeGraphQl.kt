/*
 * Moves a theme's four optional text fields and its header across Parcels. writeToParcel puts the
 * strings first and the header last, and the Creator reads them back in that same order.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class ThemeGraphQl(
        val title: String?,
        val titleTwo: String?,
        val subTitle: String?,
        val subTitleTwo: String?,
        val header: HeaderGraphQl
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(titleTwo)
            writeString(subTitle)
            writeString(subTitleTwo)
            writeParcelable(header, flags)
        }
    }

    class Creator : Parcelable.Creator<ThemeGraphQl> {

        /**
         * The header is read with this class's class loader, and the !! makes a null header throw
         * NullPointerException rather than build a theme without one.
         */
        override fun createFromParcel(parcel: Parcel): ThemeGraphQl = ThemeGraphQl(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(ThemeGraphQl::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<ThemeGraphQl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeGraphQl> = Creator()
    }
}
