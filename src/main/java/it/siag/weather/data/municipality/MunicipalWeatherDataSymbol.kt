/*
 * Pairs a Date with an optional symbol string and makes the pair Parcelable. writeToParcel emits
 * the serialized date and then the string, and the Parcel constructor reads them back in that same
 * order.
 */
package it.siag.weather.data.municipality

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class MunicipalWeatherDataSymbol constructor(
    val date: Date,
    val value: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readString(),
    ) {
    }

    override fun toString(): String {
        return "MunicipalWeatherData(date=$date, value='$value')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        // writeString accepts null, and readString returns it, so a missing symbol round-trips as
        // null instead of failing.
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MunicipalWeatherDataSymbol> {
        override fun createFromParcel(parcel: Parcel): MunicipalWeatherDataSymbol {
            return MunicipalWeatherDataSymbol(parcel)
        }

        override fun newArray(size: Int): Array<MunicipalWeatherDataSymbol?> {
            return arrayOfNulls(size)
        }
    }
}
