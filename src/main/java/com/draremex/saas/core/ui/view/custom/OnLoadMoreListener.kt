/*
 * Single-method callback interface whose onLoadMore takes no arguments.
 */
package com.draremex.saas.core.ui.view.custom

interface OnLoadMoreListener {

    fun onLoadMore()
}
