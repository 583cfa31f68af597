/*
 * Nullable certificate template record linking an order to its attribute list.
 */
package com.draremex.saas.sdk.mine.bean

data class CertTemplate(var orderId: Int?, var templateId: Long?, var templateName: String?, var attrs: List<TemplateAttribute>?)
