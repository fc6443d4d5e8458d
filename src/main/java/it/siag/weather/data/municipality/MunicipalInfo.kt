/*
 * Holds one municipality's forecast values, with its name in four languages, and moves them
 * through an Android Parcel. writeToParcel writes the fields in a fixed order and Creator reads
 * them back in that same order. The two humidity fields may be null, so each is written after an
 * int flag. Any field added, removed or reordered must change both sides together, or the fields
 * that follow will be read from the wrong bytes.
 */
package it.siag.weather.data.municipality

import android.os.Parcel
import android.os.Parcelable
import it.siag.weather.enums.Language

/**
 * Every weather field is required except relHumMean24 and relHum3, which may be null.
 */
data class MunicipalInfo(
    val code: String,
    private val nameDe: String,
    private val nameIt: String,
    private val nameEn: String,
    private val nameRm: String,
    val tempMin24: MunicipalWeatherInfo,
    val tempMax24: MunicipalWeatherInfo,
    val relHumMean24: MunicipalWeatherInfo?,
    val relHum3: MunicipalWeatherInfo?,
    val temp3: MunicipalWeatherInfo,
    val ssd24: MunicipalWeatherInfo,
    val precProb3: MunicipalWeatherInfo,
    val precProb24: MunicipalWeatherInfo,
    val precSum3: MunicipalWeatherInfo,
    val precSum24: MunicipalWeatherInfo,
    val symbols3: MunicipalWeatherSymbol,
    val symbols24: MunicipalWeatherSymbol
) : Parcelable {
    /**
     * The names are private, so callers reach them only through this lookup. For example,
     * Language.IT returns nameIt.
     */
    fun getName(language: Language): String = when (language) {
        Language.DE -> nameDe
        Language.IT -> nameIt
        Language.EN -> nameEn
        Language.RM -> nameRm
    }

    override fun toString(): String =
        "MunicipalInfo(code='$code', nameDe='$nameDe', nameIt='$nameIt', nameEn='$nameEn', nameRm='$nameRm', " +
            "tempMin24=$tempMin24, tempMax24=$tempMax24, relHumMean24=$relHumMean24, relHum3=$relHum3, " +
            "temp3=$temp3, ssd24=$ssd24, precProb3=$precProb3, precProb24=$precProb24, precSum3=$precSum3, " +
            "symbols3=$symbols3, symbols24=$symbols24)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MunicipalInfo> = Creator()
    }

    /**
     * The reads must follow the write order exactly. The !! on each string throws if that slot
     * held null.
     */
    class Creator : Parcelable.Creator<MunicipalInfo> {
        // Nullable fields are read after a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel) = MunicipalInfo(
            code = parcel.readString()!!,
            nameDe = parcel.readString()!!,
            nameIt = parcel.readString()!!,
            nameEn = parcel.readString()!!,
            nameRm = parcel.readString()!!,
            tempMin24 = MunicipalWeatherInfo.CREATOR.createFromParcel(parcel),
            tempMax24 = MunicipalWeatherInfo.CREATOR.createFromParcel(parcel),
            relHumMean24 = if (parcel.readInt() == 0) null else MunicipalWeatherInfo.CREATOR.createFromParcel(parcel),
            relHum3 = if (parcel.readInt() == 0) null else MunicipalWeatherInfo.CREATOR.createFromParcel(parcel),
            temp3 = MunicipalWeatherInfo.CREATOR.createFromParcel(parcel),
            ssd24 = MunicipalWeatherInfo.CREATOR.createFromParcel(parcel),
            precProb3 = MunicipalWeatherInfo.CREATOR.createFromParcel(parcel),
            precProb24 = MunicipalWeatherInfo.CREATOR.createFromParcel(parcel),
            precSum3 = MunicipalWeatherInfo.CREATOR.createFromParcel(parcel),
            precSum24 = MunicipalWeatherInfo.CREATOR.createFromParcel(parcel),
            symbols3 = MunicipalWeatherSymbol.CREATOR.createFromParcel(parcel),
            symbols24 = MunicipalWeatherSymbol.CREATOR.createFromParcel(parcel)
        )

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<MunicipalInfo>(size)
    }

    /**
     * Returns 0, so no contents are flagged as needing special handling, such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Nested values serialize themselves into the same Parcel, one after another, so their own
     * layouts become part of this layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(nameDe)
        dest.writeString(nameIt)
        dest.writeString(nameEn)
        dest.writeString(nameRm)
        tempMin24.writeToParcel(dest, flags)
        tempMax24.writeToParcel(dest, flags)

        // A null field is written as 0 alone. A present one is written as 1 followed by its own
        // data, so a null costs one int.
        if (relHumMean24 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            relHumMean24.writeToParcel(dest, flags)
        }

        if (relHum3 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            relHum3.writeToParcel(dest, flags)
        }

        // The remaining fields are never null and are written with no flag.
        temp3.writeToParcel(dest, flags)
        ssd24.writeToParcel(dest, flags)
        precProb3.writeToParcel(dest, flags)
        precProb24.writeToParcel(dest, flags)
        precSum3.writeToParcel(dest, flags)
        precSum24.writeToParcel(dest, flags)
        symbols3.writeToParcel(dest, flags)
        symbols24.writeToParcel(dest, flags)
    }
}
