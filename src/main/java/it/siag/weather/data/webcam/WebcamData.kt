/*
 * Wraps the webcam list, which Gson fills from the JSON field rows, and flattens it into a Parcel
 * as a count followed by each WebcamInfo written inline.
 */
package it.siag.weather.data.webcam

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebcamData(@SerializedName("rows") val list: List<WebcamInfo>) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebcamData) return false

        if (list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many entries to read back; an empty list
        // writes just 0.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebcamData> {
        override fun createFromParcel(parcel: Parcel): WebcamData {
            val size = parcel.readInt()
            val list: ArrayList<WebcamInfo> = ArrayList(size)
            for (i in 0 until size) {
                // Each entry is read in place from the same parcel, so this loop relies on
                // WebcamInfo reading exactly what it wrote.
                list.add(WebcamInfo.createFromParcel(parcel))
            }
            return WebcamData(list)
        }

        override fun newArray(size: Int) = arrayOfNulls<WebcamData>(size)
    }
}
