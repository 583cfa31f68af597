package com.draremex.saas.sdk.studyclass.adapter

import java.io.Serializable

/**
 * getItemType must return a layout resource id, because the adapters inflate it directly.
 */
interface ICoursePackageItemViewType : Serializable {
    fun getItemType(): Int
}
