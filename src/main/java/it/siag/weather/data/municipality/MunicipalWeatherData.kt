/*
 * Pairs a Date with a Double value and makes the pair Parcelable. It writes the serialized date
 * first, then the double.
 */
package it.siag.weather.data.municipality

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class MunicipalWeatherData constructor(
    val date: Date,
    val value: Double,
) : Parcelable {
    /**
     * Reads the date and then the value, matching the order in writeToParcel. Reordering either
     * side breaks every parcel that holds this type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readDouble()
    ) {
    }

    override fun toString(): String {
        return "MunicipalWeatherData(date=$date, value='$value')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MunicipalWeatherData> {
        override fun createFromParcel(parcel: Parcel): MunicipalWeatherData {
            return MunicipalWeatherData(parcel)
        }

        override fun newArray(size: Int): Array<MunicipalWeatherData?> {
            return arrayOfNulls(size)
        }
    }
}
