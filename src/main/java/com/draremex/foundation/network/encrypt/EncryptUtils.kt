package com.draremex.foundation.network.encrypt

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Request signatures: MD5 of the signing string plus salt, or HmacMD5 keyed by the salt.
 */
object EncryptUtils {

    /**
     * Upper-case hex MD5 of data + salt.
     */
    fun sigEncrypt(data: String, salt: String): String =
        byte2hex(MessageDigest.getInstance("MD5").digest((data + salt).toByteArray(Charsets.UTF_8)))

    fun encryptHMAC(data: String, secret: String): ByteArray {
        val mac = Mac.getInstance("HmacMD5")
        mac.init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), mac.algorithm))
        return mac.doFinal(data.toByteArray(Charsets.UTF_8))
    }

    /**
     * Two upper-case hex digits per byte.
     */
    fun byte2hex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        bytes.forEach { sb.append(String.format("%02X", it.toInt() and 0xFF)) }
        return sb.toString()
    }
}
