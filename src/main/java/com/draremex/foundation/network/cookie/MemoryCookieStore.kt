package com.draremex.foundation.network.cookie

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Cookies kept in memory for the process, per host; a saved cookie replaces one of the same name,
 * domain and path, and expired cookies are not returned.
 */
class MemoryCookieStore : CookieStore {

    private val cookies = HashMap<String, MutableList<Cookie>>()

    @Synchronized
    override fun loadCookie(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val list = cookies[url.host] ?: return ArrayList()
        list.removeAll { it.expiresAt < now }
        return list.filterTo(ArrayList()) { it.matches(url) }
    }

    @Synchronized
    override fun saveCookie(url: HttpUrl, cookies: List<Cookie>) {
        val list = this.cookies.getOrPut(url.host) { ArrayList() }
        cookies.forEach { cookie ->
            list.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            list.add(cookie)
        }
    }

    @Synchronized
    override fun removeAllCookie() {
        cookies.clear()
    }
}
