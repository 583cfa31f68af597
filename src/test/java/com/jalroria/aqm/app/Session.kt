package com.jalroria.aqm.app

import android.view.View
import backend.BackendSetting
import com.draremex.saas.sdk.tenant.api.TenantApi
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.login.activity.LoginActivity
import com.draremex.saas.user.login.repository.LoginRepository
import com.draremex.saas.user.login.util.UsrProtocolUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** A started app with a user logged in, the way the app gets there. */
object Session {
    /**
     * The app starts from its launcher on a fresh install (AppDriver: the manifest's Application
     * and initializers), the backend stand-in is set, the agreement is accepted on SplashActivity
     * (which starts the SDKs and opens LoginActivity), then the password login of LoginActivity
     * (LoginRepository.login, refreshLoginTenant, isLogin) and the user and tenant
     * HomeViewModel.getTenant stores.
     */
    @JvmStatic
    @JvmOverloads
    fun login(mobile: String = "13800000001", pwd: String = "Aqm12345"): AppDriver {
        val d = start()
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

    /**
     * The app started from its launcher on a fresh install (AppDriver: the manifest's Application
     * and initializers) with the backend stand-in set, and the agreement accepted on SplashActivity,
     * which starts the SDKs and opens LoginActivity: on top when this returns.
     */
    @JvmStatic
    fun start(): AppDriver {
        val d = AppDriver()
        BackendSetting.apply()
        // a fresh install (SPUtils and the key-value store keep their objects from test to test)
        UsrProtocolUtil.setUsrProtocolAgreed(false)
        LoginStorage.get().isLogin = false
        d.launch()
        d.run(1_000)
        AppDriver.windows().firstNotNullOf { it.findViewById<View>(com.draremex.saas.user.R.id.btnProtocolYes) }.performClick()
        check(d.runUntil(LoginActivity::class.java, 5_000) is LoginActivity)
        return d
    }
}
