/*
 * Common response envelope: Gson fills the status code and message from any of their alternate
 * keys. The Parcel constructor and writeToParcel move all five fields between Android components
 * in one fixed order.
 */
package com.draremex.foundation.network.base

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseInfo() : Serializable, Parcelable {
    @SerializedName(value = "s",alternate = ["code"])
    var s: Int = 0 //响应码

    @SerializedName(value = "m", alternate = ["msg", "message"])
    var m: String? = null //提示信息
    var query = false
    var currServerDate : Long = 0
    var isFromCache: Boolean = false

    /**
     * Reads in the same order writeToParcel writes: int, string, byte, long, byte. With a null
     * parcel, s and currServerDate become 0 and m becomes null. query and isFromCache become true,
     * because null != 0.
     */
    constructor(parcel: Parcel?) : this() {
        s = parcel?.readInt() ?: 0
        m = parcel?.readString()
        query = parcel?.readByte() != 0.toByte()
        currServerDate = parcel?.readLong() ?: 0L
        isFromCache = parcel?.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeInt(s)
        parcel?.writeString(m)
        parcel?.writeByte(if (query) 1 else 0)
        parcel?.writeLong(currServerDate)
        parcel?.writeByte(if (isFromCache) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<BaseInfo> {
        override fun createFromParcel(parcel: Parcel?): BaseInfo {
            return BaseInfo(parcel)
        }

        override fun newArray(size: Int): Array<BaseInfo?> {
            return arrayOfNulls(size)
        }
    }

}
