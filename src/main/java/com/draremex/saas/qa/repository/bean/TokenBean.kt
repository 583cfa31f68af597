/*
 * Immutable holder of seven nullable fields, each defaulting to null, so any subset may be set.
 */
package com.draremex.saas.qa.repository.bean

data class TokenBean(
    val accessKeyId: String? = null,
    val cdn: String? = null,
    val dir: String? = null,
    val expire: Long? = null,
    val host: String? = null,
    val policy: String? = null,
    val signature: String? = null
)
