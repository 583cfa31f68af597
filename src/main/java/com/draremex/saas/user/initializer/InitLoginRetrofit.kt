/*
 * App-startup initializer that runs after InitFoundation, loads login and registration storage,
 * and builds the "Login" Retrofit client. Its cookie factory injects four stored session cookies
 * into each outgoing cookie list. On responses, it copies selected cookies back into
 * RegisterStorage and LoginStorage. Both stores must be initialized before the storage instance is
 * captured for the callbacks.
 */
package com.draremex.saas.user.initializer

import android.content.Context

import androidx.startup.Initializer

import com.draremex.foundation.InitFoundation
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.cookie.ICookieParamFactory
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.register.RegisterStorage

import java.io.File

import okhttp3.Cache
import okhttp3.Cookie
import okhttp3.HttpUrl

class InitLoginRetrofit :  Initializer<Unit> {
    /**
     * The startup library initializes InitFoundation before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(InitFoundation::class.java)

    override fun create(context: Context) {
        // Both stores are initialized before get() below, and the captured instance serves every
        // later cookie callback.
        LoginStorage.init(context)
        RegisterStorage.init(context)
        val storage = LoginStorage.get()
        RetrofitService.get("Login").clear()
            .withApplication(context)
            .setParamsFactory(NetworkConfig.loginParams)
            .setCookiesFactory(object : ICookieParamFactory {
                // Drops any cookies with the four session names, then adds fresh ones built from
                // storage. Each request then carries exactly one of each with the current values.
                override fun createGeneralCookies(httpUrl: HttpUrl, list: ArrayList<Cookie>) {

                    // Only whether a session exists is logged, never its value
                    Ln.e("createGeneralCookies = ${storage.cookieSession.isNotEmpty()}")
                    list.removeAll { it.name == "t_session" }
                    list.removeAll { it.name == "t_rtu" }
                    list.removeAll { it.name == "_uid" }
                    list.removeAll { it.name == "t_tenant" }
                    // The Long.MAX_VALUE expiry keeps these cookies from being treated as expired.
                    list.add(
                        Cookie.Builder().name("t_session").domain("app-host.example").path("/")
                            .value(storage.cookieSession).expiresAt(Long.MAX_VALUE).build()
                    )
                    list.add(
                        Cookie.Builder().name("t_tenant").domain("app-host.example").path("/")
                            .value(storage.cookieTenant).expiresAt(Long.MAX_VALUE).build()
                    )
                    list.add(
                        Cookie.Builder().name("_uid").domain("app-host.example").path("/")
                            .value(storage.cookieUid).expiresAt(Long.MAX_VALUE).build()
                    )
                    list.add(
                        Cookie.Builder().name("t_rtu").domain("app-host.example").path("/")
                            .value(storage.cookieRtu).expiresAt(Long.MAX_VALUE).build()
                    )
                }

                override fun saveCookies(url: HttpUrl, cookies: List<Cookie>) {
                    // Runs the interface's default saving first, then mirrors selected cookies
                    // into the two stores.
                    super.saveCookies(url, cookies)
                    Ln.e("LoginStorage = ${storage.cookieSession.isNotEmpty()}")
                    // Registration cookies are written only when present. Absent ones keep their
                    // earlier RegisterStorage value.
                    val alc = cookies.firstOrNull { it.name == "_alc" }?.value
                    alc?.let { RegisterStorage.get()._alc = it }
                    val t = cookies.firstOrNull { it.name == "_t" }?.value
                    t?.let { RegisterStorage.get()._t = it }
                    val cts = cookies.firstOrNull { it.name == "_cts" }?.value
                    cts?.let { RegisterStorage.get()._cts = it }
                    // Login, auto-login and registration responses overwrite all four session
                    // values. A missing cookie becomes an empty string, so a response carrying
                    // only t_session leaves rtu, uid and tenant empty.
                    if (url.encodedPath.contains("passport/login")
                        || url.encodedPath.contains("autoLogin/authentication")
                        || url.encodedPath.contains("passport/registerV3")
                    ) {
                        val session = cookies.firstOrNull { it.name == "t_session" }?.value.also {
                            Ln.e("session = ${it != null}")
                        }
                        storage.cookieSession = session ?: ""
                        val rtu = cookies.firstOrNull { it.name == "t_rtu" }?.value.also {
                            Ln.e("rtu = ${it != null}")
                        }
                        storage.cookieRtu = rtu ?: ""
                        val uid = cookies.firstOrNull { it.name == "_uid" }?.value
                        storage.cookieUid = uid ?: ""
                        val tenant = cookies.firstOrNull { it.name == "t_tenant" }?.value
                        storage.cookieTenant = tenant ?: ""
                    }

                    // A tenant refresh replaces only the tenant value, and an absent t_tenant
                    // clears it.
                    if (url.encodedPath.contains("common/refreshLoginTenant")) {
                        val tenant = cookies.firstOrNull { it.name == "t_tenant" }?.value
                        storage.cookieTenant = tenant ?: ""
                    }
                }
            })
            .cache(Cache(File(context.cacheDir, "HttpCache"), 100L * 1024 * 1024))
            .build()
    }


}
