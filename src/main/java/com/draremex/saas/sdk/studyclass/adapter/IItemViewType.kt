/*
 * Declares a read-only integer item type for items that implement it.
 */
package com.draremex.saas.sdk.studyclass.adapter

interface IItemViewType {

    val itemType: Int
}
