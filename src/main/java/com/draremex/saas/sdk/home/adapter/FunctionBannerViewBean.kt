/*
 * Plain mutable holder for one page: an index and its entries.
 */
package com.draremex.saas.sdk.home.adapter

import com.draremex.saas.sdk.home.bean.HomeCfgValue

class FunctionBannerViewBean() {
    var index: Int = 0
    var functionList: MutableList<HomeCfgValue> = mutableListOf()
}
