/*
 * Parses a JSON string into a SelectedBean with GsonUtils and returns its searchSourceCenter list.
 * A separate mutable property holds a list that callers can share.
 */
package com.draremex.saas.core.base

import com.blankj.utilcode.util.GsonUtils
import com.draremex.saas.core.Center
import com.draremex.saas.core.SelectedBean

object SelectedUtil {

    /**
     * getSearchSourceCenter does not assign this property, so callers must set it themselves.
     */
    var searchSourceCenter: List<Center>? = null

    fun getSearchSourceCenter(json: String): List<Center>? {
        var centers: List<Center>? = null
        val selectedBean = GsonUtils.fromJson(json, SelectedBean::class.java)
        try {
            // If fromJson yields null, this access throws. The catch swallows the exception and
            // the method returns null.
            centers = selectedBean.searchSourceCenter
        } catch (e: java.lang.Exception) {
        }
        return centers
    }
}
