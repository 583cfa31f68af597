/*
 * Defines the updateType value that marks an update as forced.
 */
@file:JvmName("UpdateInfoBeanKt")

package com.draremex.saas.sdk.mine.bean

const val UPDATE_TYPE_FORCE = 2
