package com.draremex.foundation.network.cookie

import okhttp3.Cookie
import okhttp3.HttpUrl

interface CookieStore {
    fun loadCookie(url: HttpUrl): List<Cookie>
    fun saveCookie(url: HttpUrl, cookies: List<Cookie>)
    fun removeAllCookie()
}
