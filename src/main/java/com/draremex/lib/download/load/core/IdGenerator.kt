/*
 * createUUID yields a random UUID as 32 hex characters without hyphens. toGenerateMd5 hashes the
 * string's UTF-8 bytes to 32 lowercase hex characters, or returns an empty string if MD5 is
 * unavailable.
 */
package com.draremex.lib.download.load.core

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

fun createUUID(): String {
    return UUID.randomUUID().toString().replace("-", "")
}

fun String.toGenerateMd5(): String {
    var md5: MessageDigest? = null
    return try {
        md5 = MessageDigest.getInstance("MD5")
        md5.reset()
        md5.update(this.toByteArray())
        val md5But = md5.digest()
        val buf = StringBuffer()

        md5But.forEach {
            // Bytes are signed, so -1 becomes 255 (hex ff). A value below 16, such as 10, gets a
            // leading zero and becomes 0a.
            var i: Int = it.toInt()
            if (i < 0) {
                i += 256
            }

            if (Integer.toHexString(i).length == 1) {
                buf.append("0")
                buf.append(Integer.toHexString(i))
            } else {
                buf.append(Integer.toHexString(i))
            }
        }
        buf.toString()
    } catch (e: NoSuchAlgorithmException) {
        ""
    }
}
