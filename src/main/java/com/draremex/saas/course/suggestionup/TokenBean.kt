package com.draremex.saas.course.suggestionup

/**
 * Holds upload credential fields. Every field defaults to null, so an instance can be built with
 * any subset.
 */
data class TokenBean(
        val accessKeyId: String? = null,
        val cdn: String? = null,
        val dir: String? = null,
        val expire: Long? = null,
        val host: String? = null,
        val policy: String? = null,
        val signature: String? = null
)
