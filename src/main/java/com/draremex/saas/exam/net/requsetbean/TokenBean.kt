/*
 * Holds a set of token fields, all read-only and null when absent from the data.
 */
package com.draremex.saas.exam.net.requsetbean

data class TokenBean(
    val accessKeyId: String? = null,
    val cdn: String? = null,
    val dir: String? = null,
    val expire: Long? = null,
    val host: String? = null,
    val policy: String? = null,
    val signature: String? = null
)
