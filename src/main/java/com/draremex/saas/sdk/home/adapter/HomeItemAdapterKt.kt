/*
 * View type constants for the header and footer rows in HomeItemAdapter.
 */
@file:JvmName("HomeItemAdapterKt")

package com.draremex.saas.sdk.home.adapter

const val VIEW_TYPE_HEADER = 0
const val VIEW_TYPE_FOOTER = 1
