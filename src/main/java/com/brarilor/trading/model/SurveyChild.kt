/*
 * Single survey option whose text round-trips through a Parcel as one string.
 */
package com.brarilor.trading.model

import android.os.Parcel
import android.os.Parcelable

data class SurveyChild(val text: String) : Parcelable {
    /**
     * Reads back the string writeToParcel wrote; a null read becomes empty text.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SurveyChild> {
        override fun createFromParcel(parcel: Parcel): SurveyChild {
            return SurveyChild(parcel)
        }

        override fun newArray(size: Int): Array<SurveyChild?> {
            return arrayOfNulls(size)
        }
    }
}
