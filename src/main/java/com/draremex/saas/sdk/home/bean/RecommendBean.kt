/*
 * Groups recommendation items under one named home-page module.
 */
package com.draremex.saas.sdk.home.bean

data class RecommendBean(
    var moduleName: String?,
    var list: List<RecommendItemBean>?,
)
