/*
 * Describes one webcam (id, altitude, description, location and two image URLs) with value
 * equality and a Parcelable form. writeToParcel and createFromParcel share one fixed order: two
 * ints, then the description, then the nested LocationInfo fields, then the two URLs. WebcamData
 * writes several of these back to back in one parcel, so any change to that order must be made on
 * both sides.
 */
package it.siag.weather.data.webcam

import android.os.Parcel
import android.os.Parcelable

data class WebcamInfo(
    val id: Int,
    val altitude: Int,
    val description: String,
    val location: LocationInfo,
    val imageUrl: String,
    val thumbnailUrl: String
) : Parcelable {

    override fun toString(): String {
        return "WebcamInfo(id=$id, altitude=$altitude, description='$description', location=$location, " +
                "imageUrl='$imageUrl', thumbnailUrl='$thumbnailUrl')"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebcamInfo) return false

        if (id != other.id) return false
        if (altitude != other.altitude) return false
        if (description != other.description) return false
        if (location != other.location) return false
        if (imageUrl != other.imageUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over all six fields that equals compares, so equal
        // objects get equal hashes.
        var result = id
        result = 31 * result + altitude
        result = 31 * result + description.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(altitude)
        dest.writeString(description)
        // The location is written inline rather than through writeParcelable, so no class name is
        // stored and the reader must call LocationInfo.createFromParcel at exactly this point.
        location.writeToParcel(dest, flags)
        dest.writeString(imageUrl)
        dest.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebcamInfo> {
        override fun createFromParcel(parcel: Parcel): WebcamInfo {
            return WebcamInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                LocationInfo.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<WebcamInfo>(size)
    }
}
