/*
 * Carries a municipality's MunicipalInfo together with its MunicipalServerCallInfo and makes the
 * pair Android Parcelable, with each part writing and reading its own fields.
 */
package it.siag.weather.data.municipality

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MunicipalData(
    @SerializedName("municipality")
    val municipality: MunicipalInfo,
    val info: MunicipalServerCallInfo
) : Parcelable {
    class Creator : Parcelable.Creator<MunicipalData> {
        /**
         * Reads municipality before info, the same order writeToParcel writes them; changing
         * either order alone would misread the parcel.
         */
        override fun createFromParcel(source: Parcel) = MunicipalData(
            MunicipalInfo.CREATOR.createFromParcel(source),
            MunicipalServerCallInfo.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<MunicipalData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MunicipalData> = Creator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        municipality.writeToParcel(this, flags)
        info.writeToParcel(this, flags)
    }
}
