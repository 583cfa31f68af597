/*
 * One notice as parsed, with every field nullable and null by default.
 */
package com.draremex.saas.sdk.circle.circlegg

/**
 * 单条数据
 */
class NewGGNetData {
    var noticeId: Long? = null
    var hasKnowNotice: Boolean? = null
    var title: String? = null
}
