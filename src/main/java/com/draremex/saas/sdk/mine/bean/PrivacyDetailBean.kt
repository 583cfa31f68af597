/*
 * Groups three required text fields, and implementing Serializable lets Java serialization write
 * instances.
 */
package com.draremex.saas.sdk.mine.bean

import java.io.Serializable

data class PrivacyDetailBean(
    var title: String,
    var purpose: String,
    var explain: String//说明
) : Serializable
