/*
 * Flattens request parameters into one sorted string and signs it with a salt through
 * EncryptUtils. computGetSig feeds a URL's query into validate, and validateForHMac builds the
 * same string but percent-encodes it and hex-encodes an HMAC result.
 */
package com.draremex.foundation.network.encrypt

import android.net.Uri
import java.io.IOException
import okhttp3.HttpUrl

fun computGetSig(httpUrl: HttpUrl, salt: String): String {
    val tmpParams = HashMap<String, Array<String>>()
    httpUrl.queryParameterNames.forEach { name ->
        val paramValuesArray: Array<String?> = httpUrl.queryParameterValues(name).toTypedArray()

        // OkHttp reports a parameter written without '=' as a null value, so it is signed as an
        // empty string.
        tmpParams[name] = Array(paramValuesArray.size) { i -> paramValuesArray[i] ?: "" }
    }
    return validate(tmpParams, salt)
}

fun validate(maps: Map<String, Array<String>?>, salt: String) : String {
    val m = maps.keys.toTypedArray()
    // Keys are sorted, then each key's values, so parameter order in the URL does not change the
    // result: {b:[2,1], a:[x]} gives "axb1b2". Value arrays are sorted in place.
    m.sort()
    val result = StringBuilder()
    m.forEach { key ->
        val tmp = maps[key]
        if (tmp != null) {
            tmp.sort()
            tmp.forEach {
                result.append(key)
                result.append(it)
            }
        } else {
            result.append(key)
        }
    }

    return EncryptUtils.sigEncrypt(result.toString(), salt)
}

@Throws(IOException::class)
fun validateForHMac(maps: Map<String, Array<String>>, salt: String): String {
    val m = maps.keys.toTypedArray()
    m.sort()
    val result = StringBuilder()
    m.forEach { key ->
        val tmp = maps[key]
        if (tmp != null) {
            tmp.sort()
            tmp.forEach {
                result.append(key)
                result.append(it)
            }
        } else {
            result.append(key)
        }
    }

    return EncryptUtils.byte2hex(EncryptUtils.encryptHMAC(Uri.encode(result.toString()), salt))
}
