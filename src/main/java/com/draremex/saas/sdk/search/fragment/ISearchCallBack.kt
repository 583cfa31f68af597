/*
 * Callbacks from CourseSearchPop for row selection and for showing and hiding.
 */
package com.draremex.saas.sdk.search.fragment

import com.draremex.saas.core.Item

interface ISearchCallBack {

    fun onSelected(bean: Item)

    fun onHidden()

    fun onShow()

}
