package com.draremex.foundation.network.cookie

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 *description:cookies请求参数的时候传参
 */

interface ICookieParamFactory {

    /**
     * 创建cookie数据
     */
    fun createGeneralCookies(url: HttpUrl, list: ArrayList<Cookie>)

    /**
     * 保存Cookie数据
     */
    fun saveCookies(url: HttpUrl, cookies: List<Cookie>) {

    }
}
