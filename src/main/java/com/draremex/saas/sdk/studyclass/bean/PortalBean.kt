/*
 * List row that carries nothing beyond the view type the adapter uses.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.sdk.studyclass.adapter.IItemViewType

data class PortalBean(override val itemType: Int) : IItemViewType
