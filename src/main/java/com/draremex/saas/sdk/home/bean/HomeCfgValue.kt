/*
 * Holds one configured home function entry; it always reports the function view type, so the
 * adapter renders it as a function item.
 */
package com.draremex.saas.sdk.home.bean

import com.draremex.saas.sdk.home.adapter.HomeAdapter

data class HomeCfgValue(
    var icon: String? = "",
    var url: String? = "",
    var type: String? = "",
    var name: String? = "",
    var toast: String? = "",
    var tag: String? = ""
) : HomeListBean {

    var haveNew: Boolean = false

    override fun getViewType(): Int {
        return HomeAdapter.VIEW_TYPE_FUNCTION
    }
}
