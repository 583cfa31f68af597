/*
 * Holds one form row's state: position flags, the validity-row flag, placeholder, shown text,
 * submitted value and the attribute.
 */
package com.draremex.saas.sdk.mine.activity

import com.draremex.saas.sdk.mine.bean.TemplateAttribute

data class CertAttributeWrapper(
    var first: Boolean = false,
    var last: Boolean = false,
    var isValidateRange: Boolean = false,
    var textHolder: String? = null,
    var displayValue: String? = null,
    var realValue: Any? = null,
    var attribute: TemplateAttribute? = null
)
