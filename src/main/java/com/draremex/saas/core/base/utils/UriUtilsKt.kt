/*
 * Rebuilds a Uri with one query parameter set to a new value. The other parameters, the scheme,
 * the encoded authority, the path and the fragment are kept. The query is decoded into a map,
 * updated, then re-encoded.
 */
@file:JvmName("UriUtilsKt")

package com.draremex.saas.core.base.utils

import android.net.Uri

import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 * 替换某个查询参数的值
 */
fun Uri.replaceQuery(paramName: String, newValue: String): Uri {
    val scheme = scheme
    val authority = encodedAuthority
    val path = encodedPath
    val query = encodedQuery

    val queryParams = mutableMapOf<String, String>()
    if (query != null) {
        query.split("&").forEach {
            // A parameter with no "=" gets an empty value. A limit of 2 keeps any later "=" inside
            // the value. Each "+" is turned into a space before decoding.
            val (key, value) = (if ("=" in it) it else "$it=").split("=", limit = 2).map { str -> str.replace("+", " ") }
            // Repeated keys collapse so the last value wins. The map keeps the order in which keys
            // first appear, so a new paramName goes at the end.
            queryParams[
                URLDecoder.decode(key, Charset.forName("UTF-8").toString())
            ] =
                URLDecoder.decode(value, Charset.forName("UTF-8").toString())
        }
    }

    queryParams[paramName] = newValue

    // URLEncoder re-encodes every pair, so spaces come out as "+" and escapes may differ from the
    // input.
    val newQuery = queryParams.entries.joinToString("&") { "${URLEncoder.encode(it.key, Charset.forName("UTF-8").toString())}=${URLEncoder.encode(it.value, Charset.forName("UTF-8").toString())}" }

    return Uri.parse("$scheme://$authority$path${if (newQuery.isNotEmpty()) "?$newQuery" else ""}${if (encodedFragment != null) "#$encodedFragment" else ""}")
}
