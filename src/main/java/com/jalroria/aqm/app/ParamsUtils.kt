package com.jalroria.aqm.app

import java.net.URLDecoder

object ParamsUtils {
    /**
     * The query parameters of a shared link, decoded; the query may also follow a "#/" route
     * (H5 links). Null when the link has none.
     */
    fun getClientMap(url: String): HashMap<String, String>? {
        val query = url.substringAfter('?', "").substringBefore('#')
        if (query.isEmpty()) return null
        val map = HashMap<String, String>()
        query.split('&').forEach {
            if (it.isEmpty()) return@forEach
            val key = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            map[key] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        return map
    }
}
