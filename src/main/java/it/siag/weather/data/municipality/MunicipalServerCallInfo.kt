/*
 * Holds one set of model-run metadata (model name, current and next run dates, file name and
 * creation date), an optional day symbol and four integer abs bounds for temperature and
 * precipitation. It implements Parcelable, so writeToParcel and the Parcel constructor turn it
 * into a flat Parcel and back.
 */
package it.siag.weather.data.municipality

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class MunicipalServerCallInfo constructor(
	val model: String,
	val currentModelRun: Date,
	val nextModelRun: Date,
	val fileName: String,
	val fileCreationDate: Date,
	val daySymbol: String?,
	val absTempMin: Int,
	val absTempMax: Int,
	val absPrecMin: Int,
	val absPrecMax: Int,
) : Parcelable {
    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel writes them. The
     * !! on model and fileName throws if a null string is read, while daySymbol may come back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun toString(): String {
        return "MunicipalServerCallInfo(model='$model', currentModelRun=$currentModelRun, nextModelRun=$nextModelRun, " +
                "fileName='$fileName', fileCreationDate=$fileCreationDate, daySymbol=$daySymbol, " +
                "absTempMin=$absTempMin, absTempMax=$absTempMax, absPrecMin=$absPrecMin, absPrecMax=$absPrecMax)"
    }

    /**
     * Each Date goes through writeSerializable as a serialized java.util.Date object. Any change
     * to the order or type of a write here needs the same change in the Parcel constructor, or
     * later fields will be read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(model)
        parcel.writeSerializable(currentModelRun)
        parcel.writeSerializable(nextModelRun)
        parcel.writeString(fileName)
        parcel.writeSerializable(fileCreationDate)
        parcel.writeString(daySymbol)
        parcel.writeInt(absTempMin)
        parcel.writeInt(absTempMax)
        parcel.writeInt(absPrecMin)
        parcel.writeInt(absPrecMax)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MunicipalServerCallInfo> {
        override fun createFromParcel(parcel: Parcel): MunicipalServerCallInfo {
            return MunicipalServerCallInfo(parcel)
        }

        override fun newArray(size: Int): Array<MunicipalServerCallInfo?> {
            return arrayOfNulls(size)
        }
    }
}
