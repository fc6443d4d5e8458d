/*
 * Groups a unit and a list of dated values with four language-specific names, and returns the name
 * that matches a given Language. writeToParcel writes the five strings, then the list size, then
 * each entry through MunicipalWeatherData.writeToParcel. The Parcel constructor mirrors that
 * sequence exactly, so both must change together.
 */
package it.siag.weather.data.municipality

import android.os.Parcel
import android.os.Parcelable

import it.siag.weather.enums.Language

/**
 * Weather data series with a name in each supported language.
 */
data class MunicipalWeatherInfo constructor(
    private val nameDe: String,
    private val nameIt: String,
    private val nameEn: String,
    private val nameRm: String,
    val unit: String,
    val data: List<MunicipalWeatherData>,
) : Parcelable {
    /**
     * List(n) calls createFromParcel n times in index order, and each call reads one date and one
     * double from the current parcel position. A stored count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { MunicipalWeatherData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * The when is used as a return value, so it must be exhaustive. A new Language constant will
     * not compile until a branch for it is added here.
     */
    fun getName(language: Language): String {
        return when (language) {
            Language.DE -> nameDe
            Language.IT -> nameIt
            Language.EN -> nameEn
            Language.RM -> nameRm
        }
    }

    override fun toString(): String {
        return "MunicipalWeatherInfo(nameDe='$nameDe', nameIt='$nameIt', nameEn='$nameEn', " +
                "nameRm='$nameRm', unit='$unit', data=$data)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameDe)
        parcel.writeString(nameIt)
        parcel.writeString(nameEn)
        parcel.writeString(nameRm)
        parcel.writeString(unit)
        // element count first, then each entry written in place
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MunicipalWeatherInfo> {
        override fun createFromParcel(parcel: Parcel): MunicipalWeatherInfo {
            return MunicipalWeatherInfo(parcel)
        }

        override fun newArray(size: Int): Array<MunicipalWeatherInfo?> {
            return arrayOfNulls(size)
        }
    }
}
