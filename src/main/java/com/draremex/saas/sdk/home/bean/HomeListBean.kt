/*
 * Common contract for home list items to report their adapter view type.
 */
package com.draremex.saas.sdk.home.bean

interface HomeListBean {
    fun getViewType(): Int
}
