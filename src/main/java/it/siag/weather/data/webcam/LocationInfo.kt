/*
 * Holds a location code and description that Android can pass between components as a Parcelable.
 * The write and read sides must use the same field order, code then description. WebcamInfo embeds
 * it by calling writeToParcel and CREATOR directly.
 */
package it.siag.weather.data.webcam

import android.os.Parcel
import android.os.Parcelable

data class LocationInfo(val code: String, val description: String) : Parcelable {

    override fun toString(): String {
        return "LocationInfo(code='$code', description='$description')"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationInfo) return false

        if (code != other.code) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(description)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LocationInfo> {
        /**
         * Reads the two strings in the order writeToParcel wrote them; the !! throws if a null
         * string comes back.
         */
        override fun createFromParcel(parcel: Parcel) = LocationInfo(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<LocationInfo>(size)
    }
}
