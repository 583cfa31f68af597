package com.draremex.saas.sdk.studyclass.adapter

import java.io.Serializable

/**
 * itemType must return a layout resource id, because the adapters inflate it directly.
 */
interface ICoursePackageItemViewType : Serializable {
    val itemType: Int
}
