package com.jalroria.aqm.app

import androidx.startup.AppInitializer
import backend.BackendSetting
import com.draremex.foundation.config.GlobalConfig
import com.draremex.saas.core.base.hxGlobalConfig
import com.draremex.saas.sdk.initializer.InitRetrofit
import com.draremex.saas.sdk.taro.HxPackage
import com.draremex.saas.sdk.tenant.api.TenantApi
import com.draremex.saas.taro.MainApplication
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.login.repository.LoginRepository
import com.facebook.react.ReactPackage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The Application of the job tests while SaasApplication (and InitSDKs, which it calls) is on the
 * build list: SaasApplication's config and native modules over the app's MainApplication.
 */
open class SessionApp : MainApplication() {
    override var globalConfig: GlobalConfig = hxGlobalConfig
    override val customPackages: List<ReactPackage>
        get() = listOf(HxPackage())
}

/** A started app with a user logged in, the way the app gets there. */
object Session {
    /**
     * The app's process starts (AppDriver: the manifest's initializers), the backend stand-in is
     * set, the main client starts as InitSDKs hands it over, then the password login of
     * LoginActivity (LoginRepository.login, refreshLoginTenant, isLogin) and the user and tenant
     * HomeViewModel.getTenant stores.
     */
    @JvmStatic
    @JvmOverloads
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
}
