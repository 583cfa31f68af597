package com.draremex.saas.sdk

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import androidx.startup.AppInitializer
import backend.BackendSetting
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.initializer.InitRetrofit
import com.draremex.saas.sdk.tenant.api.TenantApi
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.login.repository.LoginRepository
import com.jalroria.aqm.app.AppDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** A started app with a user logged in, the way the app gets there. */
object SdkSession {
    /**
     * The process starts (AppDriver: the manifest's initializers), the backend stand-in is set, the
     * main client starts as InitSDKs starts it, then LoginActivity's password login (LoginRepository
     * login + refreshLoginTenant, isLogin) and the user and tenant HomeViewModel.getTenant stores.
     */
    fun login(mobile: String = "13800000001", pwd: String = "Aqm12345"): AppDriver {
        val d = AppDriver()
        BackendSetting.apply()
        AppInitializer.getInstance(d.app).initializeComponent(InitRetrofit::class.java)
        runBlocking {
            val repo = LoginRepository()
            check(repo.login(LoginRepository.LoginSource.APP_LOGIN, LoginRepository.LoginType.PWD_LOGIN, mobile, pwd = pwd).first().code == 200)
            check(repo.refreshLoginTenant().first().code == 200)
            LoginStorage.get().isLogin = true
            val user = TenantApi.api.getTenant().data!!
            LoginStorage.get().apply {
                uid = user.uid
                tenantId = user.tenantId
                userRealName = user.realName
                tenantName = user.tenantName
            }
        }
        return d
    }

    /** Opens a route through the app's router from the screen on top, as a screen of the app does, and runs the app. */
    fun AppDriver.open(route: String, millis: Long = 3000): Activity? {
        AppRouter.open(current() ?: app, route)
        run(millis)
        return current()
    }

    /**
     * Logged in, with a screen of the app's task on top to open routes from (the home shell itself is
     * not needed by these jobs: they open their routes from whichever screen links to them).
     */
    fun screen(mobile: String = "13800000001", pwd: String = "Aqm12345"): AppDriver {
        val d = login(mobile, pwd)
        d.start(Intent(d.app, Activity::class.java))
        return d
    }

    fun texts(): List<String> = AppDriver.visibleTexts()

    /** Taps the shown text, as a finger does: the tap goes to the first clickable view holding it. */
    fun AppDriver.tap(text: String, millis: Long = 1000) {
        var v: View? = AppDriver.windows().reversed().firstNotNullOfOrNull { find(it, text) }
            ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        while (v != null && !v.isClickable) v = v.parent as? View
        checkNotNull(v) { "nothing clickable holds \"$text\"" }.performClick()
        run(millis)
    }

    private fun find(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text?.toString()?.trim() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
