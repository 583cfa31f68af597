/*
 * Describes one recommended item with its image and link.
 */
package com.draremex.saas.sdk.home.bean

import com.draremex.saas.sdk.home.adapter.HomeAdapter

data class RecommendItemBean(
    var id: Int?,
    var name: String?,
    var type: String?,
    var image: String?,
    var linkUrl: String?,
    var toast: String?,
) : HomeListBean {
    /**
     * Returns the adapter's recommend view-type constant for this item.
     */
    override fun getViewType(): Int = HomeAdapter.VIEW_TYPE_RECOMMEND
}
