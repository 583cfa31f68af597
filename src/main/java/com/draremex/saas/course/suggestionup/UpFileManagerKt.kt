/*
 * Provides an MD5 hex digest of a file's bytes and a check that a timestamp in seconds lies within
 * the last 30 days.
 */
package com.draremex.saas.course.suggestionup

import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest

//获取MD5
fun getFileMD5(file: File): String? {
    if (!file.isFile) {
        return ""
    }
    var digest: MessageDigest?
    var fis: FileInputStream? = null
    val buf = ByteArray(1024)
    var len: Int
    var digestInt: BigInteger? = null
    try {
        digest = MessageDigest.getInstance("MD5")
        fis = FileInputStream(file)
        while (fis.read(buf, 0, 1024).also { len = it } != -1) {
            digest.update(buf, 0, len)
        }
        fis.close()
        digestInt = BigInteger(1, digest.digest())
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    } finally {
        fis?.close()
    }
    // Non-file input gives an empty string and a read error gives null; leading zero digits are
    // dropped, so the hex can be shorter than 32 characters.
    return digestInt!!.toString(16)
}


//判断是否为一个月之内
internal fun Long.isInOneMo(): Boolean {
    // now minus this must be at most 2,592,000 seconds, which is 30 days; future timestamps also
    // pass.
    return (System.currentTimeMillis() / 1000 - this) <= (30 * 24 * 60 * 60)
}
