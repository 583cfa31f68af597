/*
 * Sets up the app's shared network stack at startup, after InitFoundation and InitLoginRetrofit
 * have run. It turns on the debug tools, configures LogUtils and loads login and register storage,
 * then configures the RetrofitService builder and builds it. The response interceptor tracks the
 * server clock offset and handles a 401 while logged in. The cookie factory sends stored session
 * cookies out on each request and copies returned ones back into LoginStorage, so both directions
 * share the same stored values.
 */
package com.draremex.saas.sdk.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.draremex.academy.tools.HxDebugToolsManager
import com.draremex.foundation.InitFoundation
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseInfo
import com.draremex.foundation.network.base.ResponseInterceptor
import com.draremex.foundation.network.cookie.ICookieParamFactory
import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.sdk.R
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.initializer.InitLoginRetrofit
import com.draremex.saas.user.initializer.NetworkConfig
import com.draremex.saas.user.login.activity.ChangeEnvActivity
import com.draremex.saas.user.login.activity.LoginOutActivity
import com.draremex.saas.user.register.RegisterStorage
import java.io.File
import okhttp3.Cache
import okhttp3.Cookie
import okhttp3.HttpUrl

class InitRetrofit : Initializer<Unit> {

    companion object {
        @JvmField
        val cookieAcceptDomain = ArrayList<String>()
    }

    override fun create(context: Context) {
        HxDebugToolsManager.changeEnvActivity(ChangeEnvActivity::class.java)
        HxDebugToolsManager.enableNetworkMonitor(R.string.network, R.drawable.hx_net_monitor)
        // The cast assumes the context passed in is the Application, and it throws otherwise.
        val application = context as Application
        HxDebugToolsManager.install(application)
        initLogUtils()
        // Both stores must be initialized here, before LoginStorage.get() below and before
        // RegisterStorage.get() is called inside the cookie factory.
        LoginStorage.init(context)
        RegisterStorage.init(context)
        val storage = LoginStorage.get()
        // Every setter is chained onto the same builder, including a 100 MB HttpCache directory
        // under the app cache dir, and none of it is applied until build() at the end of create().
        val builder = RetrofitService.get().clear()
            .withApplication(context)
            .setParamsFactory(NetworkConfig.params)
            .setResponseInterceptor(object : ResponseInterceptor {
                override fun onReceiveResponse(baseJson: BaseInfo) {
                    // Saves the server minus local time; for example, a server time of 1000500
                    // against a local time of 1000000 gives an offset of 500. A zero or negative
                    // server date leaves the old offset unchanged.
                    if (baseJson.currServerDate > 0) {
                        CommonDataStore.serverOffsetTime = baseJson.currServerDate - System.currentTimeMillis()
                    }
                }

                override fun onResponseError(e: CodeErrorException): Boolean {
                    // isLogin is cleared first, so later 401s fall through to false and the logout
                    // screen opens only once per login; true is returned only when this branch
                    // acts.
                    if (e.code == 401 && storage.isLogin) {
                        storage.isLogin = false
                        NotificationUtils.cancelAll()
                        LoginOutActivity.startAction(context)
                        return true
                    }
                    return false
                }
            })
            .setCookiesFactory(object : ICookieParamFactory {
                //★★★★★ 请求的cookie★★★★★
                override fun createGeneralCookies(
                    httpUrl: HttpUrl,
                    list: ArrayList<Cookie>
                ) {
                    Ln.e("createGeneralCookies = " + storage.cookieSession.isNotEmpty())
                    // Removes any incoming copies of every cookie this method may add, so each one
                    // appears at most once and storage always supplies its value.
                    list.removeAll { cookie: Cookie -> cookie.name == "t_session" }
                    list.removeAll { cookie: Cookie -> cookie.name == "t_rtu" }
                    list.removeAll { cookie: Cookie -> cookie.name == "_uid" }
                    list.removeAll { cookie: Cookie ->
                        cookie.name == "t_tenant" || cookie.name == "_alc" || cookie.name == "_t" || cookie.name == "_cts"
                    }
                    // first accepted domain matching the request host, else the default domain;
                    // requests to any other host get none of these cookies
                    val host = httpUrl.host
                    // A host matches an entry when it equals it or ends with a dot plus the entry,
                    // so "b.a.org" matches "a.org" but "ba.org" does not. With no match the method
                    // returns after the removals above, so those cookies are stripped from the
                    // request.
                    val domain =
                        (cookieAcceptDomain + "saas.example").firstOrNull {
                            host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true)
                        } ?: return
                    // The four login cookies are always added, even when their stored value is
                    // empty, and never expire.
                    list.add(
                        Cookie.Builder()
                            .name("t_session")
                            .domain(domain)
                            .path("/")
                            .value(storage.cookieSession)
                            .expiresAt(Long.MAX_VALUE)
                            .build()
                    )
                    list.add(
                        Cookie.Builder()
                            .name("t_tenant")
                            .domain(domain)
                            .path("/")
                            .value(storage.cookieTenant)
                            .expiresAt(Long.MAX_VALUE)
                            .build()
                    )
                    list.add(
                        Cookie.Builder()
                            .name("_uid")
                            .domain(domain)
                            .path("/")
                            .value(storage.cookieUid)
                            .expiresAt(Long.MAX_VALUE)
                            .build()
                    )
                    list.add(
                        Cookie.Builder()
                            .name("t_rtu")
                            .domain(domain)
                            .path("/")
                            .value(storage.cookieRtu)
                            .expiresAt(Long.MAX_VALUE)
                            .build()
                    )
                    // The register cookies are added only when they have a value, so an empty one
                    // is simply left off after being removed above.
                    if (RegisterStorage.get()._alc.isNotEmpty()) {
                        list.add(
                            Cookie.Builder()
                                .domain(domain)
                                .path("/")
                                .value(RegisterStorage.get()._alc)
                                .name("_alc")
                                .expiresAt(Long.MAX_VALUE)
                                .build()
                        )
                    }
                    if (RegisterStorage.get()._t.isNotEmpty()) {
                        list.add(
                            Cookie.Builder()
                                .domain(domain)
                                .path("/")
                                .value(RegisterStorage.get()._t)
                                .name("_t")
                                .expiresAt(Long.MAX_VALUE)
                                .build()
                        )
                    }
                    if (RegisterStorage.get()._cts.isNotEmpty()) {
                        list.add(
                            Cookie.Builder()
                                .domain(domain)
                                .path("/")
                                .value(RegisterStorage.get()._cts)
                                .name("_cts")
                                .expiresAt(Long.MAX_VALUE)
                                .build()
                        )
                    }
                }

                // Runs on every response that sets cookies and writes them back into the same
                // storage fields that createGeneralCookies reads.
                override fun saveCookies(url: HttpUrl, cookies: List<Cookie>) {
                    // ★★★★★ 存储cookie ★★★★★
                    super.saveCookies(url, cookies)
                    // A missing or empty cookie leaves the stored value alone, so a response that
                    // drops t_session does not log the user out locally.
                    if (cookies.isNotEmpty()) {
                        val session = cookies.firstOrNull { cookie -> cookie.name == "t_session" }?.value
                        Ln.e("session = ${session != null}")
                        if (session != null && session.isNotEmpty()) {
                            storage.cookieSession = session
                        }
                        val rtu = cookies.firstOrNull { cookie -> cookie.name == "t_rtu" }?.value
                        Ln.e("rtu = ${rtu != null}")
                        if (rtu != null && rtu.isNotEmpty()) {
                            storage.cookieRtu = rtu
                        }
                        val uid = cookies.firstOrNull { cookie -> cookie.name == "_uid" }?.value
                        if (uid != null && uid.isNotEmpty()) {
                            storage.cookieUid = uid
                        }
                        val tTenant =
                            cookies.firstOrNull { cookie -> cookie.name == "t_tenant" }?.value
                        if (tTenant != null && tTenant.isNotEmpty()) {
                            storage.cookieTenant = tTenant
                        }
                    }
                    //请求特殊的情况，切换租户的情况需要拿到cookie值再去更新一下
                    if (url.encodedPath.contains("common/refreshLoginTenant")) {
                        // Unlike the block above, this path stores an empty string when t_tenant
                        // is absent, which clears the stored tenant after a tenant switch.
                        var tTenant = cookies.firstOrNull { cookie -> cookie.name == "t_tenant" }?.value ?: ""
                        storage.cookieTenant=tTenant

                    }
                }

            })
            .cache(Cache(File(application.cacheDir, "HttpCache"), 100 * 1024 * 1024))
        // The debug-tools interceptor is added only when the manager returns one; otherwise the
        // client is built without it.
        val interceptor = HxDebugToolsManager.getDoraemonInterceptor()
        if (interceptor != null) {
            builder.addInterceptors(interceptor)
        }
        // Finishes the RetrofitService setup; code that uses the client needs this to have run,
        // and the startup dependency order makes sure it does.
        builder.build()
    }

    /**
     * androidx.startup runs these two initializers before create(), so foundation and login
     * networking are set up first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        InitFoundation::class.java,
        InitLoginRetrofit::class.java
    )

    private fun initLogUtils() {
        // Logging, console and file output are all switched off, so the rest of this setup (file
        // prefix, stack depth, save days, formatter) only takes effect if a switch is turned on
        // later.
        LogUtils.getConfig()
            .setLogSwitch(false)
            .setConsoleSwitch(false)
            .setGlobalTag(null)
            .setLogHeadSwitch(false)
            .setLog2FileSwitch(false)
            .setDir("")
            .setFilePrefix("hx_saas")
            .setBorderSwitch(false)
            .setSingleTagSwitch(true)
            .setStackDeep(2)
            .setFileFilter(LogUtils.V)
            .setStackOffset(0)
            .setSaveDays(3)
            .addFormatter(object : LogUtils.IFormatter<ArrayList<*>?>() {
                // Prints ArrayList arguments with this fixed wrapper around the list's toString(),
                // and a null list prints as "null".
                override fun format(list: ArrayList<*>?): String {
                    return "LogUtils Formatter ArrayList { $list }"
                }
            })
    }
}
