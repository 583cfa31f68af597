/*
 * Callbacks the category popup fires when it shows, hides, or a row is tapped.
 */
package com.draremex.saas.core.web.listCategory

interface CaCallBack {
    fun onShow()
    fun onHidden()
    fun onSelected(bean: WebCateData)
}
