/*
 * Models a tree of summary text nodes that can travel through a Parcel, nesting children
 * recursively through the same CREATOR.
 */
package com.draremex.saas.course.bean

import android.os.Parcel
import android.os.Parcelable

class SummaryBean(): Parcelable{
    var abstractContent: String? =null
    var child:MutableList<SummaryBean>?=null

    /**
     * Fields must be read in the order writeToParcel writes them: text first, then the child list.
     */
    constructor(parcel: Parcel) : this() {
        abstractContent = parcel.readString()
        child = parcel.createTypedArrayList(CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(abstractContent)
        // A null child list writes a marker that reads back as null, not as an empty list.
        parcel.writeTypedList(child)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SummaryBean> {
        override fun createFromParcel(parcel: Parcel): SummaryBean {
            return SummaryBean(parcel)
        }

        override fun newArray(size: Int): Array<SummaryBean?> {
            return arrayOfNulls(size)
        }
    }

}
