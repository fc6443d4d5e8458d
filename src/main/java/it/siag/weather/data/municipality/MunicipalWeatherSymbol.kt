/*
 * Holds a weather symbol's name in four languages, an optional unit and a list of data entries,
 * and carries them across Android Parcels. getName returns one of the four names for the given
 * language. writeToParcel writes the names, the unit, the entry count and then each entry. Creator
 * reads them back in exactly that order, so both sides must change together.
 */
package it.siag.weather.data.municipality

import android.os.Parcel
import android.os.Parcelable
import it.siag.weather.enums.Language

data class MunicipalWeatherSymbol(
    private val nameDe: String,
    private val nameIt: String,
    private val nameEn: String,
    private val nameRm: String,
    val unit: String?,
    val data: List<MunicipalWeatherDataSymbol>
) : Parcelable {
    fun getName(language: Language): String {
        return when (language) {
            Language.DE -> nameDe
            Language.IT -> nameIt
            Language.EN -> nameEn
            Language.RM -> nameRm
        }
    }

    override fun toString(): String {
        return "MunicipalWeatherSymbol(nameDe='$nameDe', nameIt='$nameIt', nameEn='$nameEn', nameRm='$nameRm', unit=$unit, data=$data)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.nameDe)
        dest.writeString(this.nameIt)
        dest.writeString(this.nameEn)
        dest.writeString(this.nameRm)
        dest.writeString(this.unit)
        // The count tells createFromParcel how many entries follow; for example, 3 here means
        // three MunicipalWeatherDataSymbol reads follow the unit.
        dest.writeInt(this.data.size)
        this.data.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MunicipalWeatherSymbol> {
        override fun createFromParcel(source: Parcel): MunicipalWeatherSymbol {
            // The !! throws if a name was written as null; only unit may be null.
            val nameDe: String = source.readString()!!
            val nameIt: String = source.readString()!!
            val nameEn: String = source.readString()!!
            val nameRm: String = source.readString()!!
            val unit: String? = source.readString()
            val dataSize: Int = source.readInt()
            val data: MutableList<MunicipalWeatherDataSymbol> = ArrayList(dataSize)
            repeat(dataSize) {
                data.add(MunicipalWeatherDataSymbol.CREATOR.createFromParcel(source))
            }
            return MunicipalWeatherSymbol(nameDe, nameIt, nameEn, nameRm, unit, data)
        }

        override fun newArray(size: Int): Array<MunicipalWeatherSymbol?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MunicipalWeatherSymbol> = Creator()
    }
}
