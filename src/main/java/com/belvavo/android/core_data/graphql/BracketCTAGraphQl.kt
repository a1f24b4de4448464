/*
 * Makes the bracket call-to-action model Parcelable by hand. Each of the two nullable non-string
 * fields is preceded by an int presence marker, 0 for null and 1 for present. The constructor must
 * consume the markers and values in the same order that writeToParcel emits them.
 */
package com.belvavo.android.core_data.graphql

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.network.models.common.Images

open class BracketCTAGraphQl(
    val image: Images?,
    val backGroundColor: String?,
    val fontColor: String?,
    val message: String?,
    val link: String?,
    val active: Boolean?
) : Parcelable {
    /**
     * The image is read inline through parcelableCreator because it is written with its own
     * writeToParcel rather than with writeParcelable, so no class name precedes it.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Images>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }
        out.writeString(backGroundColor)
        out.writeString(fontColor)
        out.writeString(message)
        out.writeString(link)

        // The nullable Boolean takes two ints when present: false is written as 1, 0 and true as
        // 1, 1, while null is a single 0. The constructor maps these back to three states.
        if (active == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (active) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BracketCTAGraphQl> {
        override fun createFromParcel(parcel: Parcel): BracketCTAGraphQl {
            return BracketCTAGraphQl(parcel)
        }

        override fun newArray(size: Int): Array<BracketCTAGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
