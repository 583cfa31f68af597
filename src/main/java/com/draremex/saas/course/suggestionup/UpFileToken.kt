package com.draremex.saas.course.suggestionup

/**
 * Holds upload form credentials and endpoints; upFile reads every field except maxCount and
 * expire.
 */
class UpFileToken() {
    var maxCount:Int?=1
    var accessKeyId: String? = null
    var policy: String? = null
    var signature:   String? = null
    var dir:    String? = null
    var host: String? = null
    var expire: String? = null
    var cdn: String? = null
}
