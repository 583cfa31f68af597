/*
 * Builds the settings screen for a logged-in user. Its rows open account security, privacy
 * settings, about, another settings screen and the tenant list, and two rows open web pages chosen
 * by distribution channel. The user info comes in as a serializable extra from startAction and is
 * read only by the account security row. Logout clears local login state, resets tracking and
 * reminders, then opens the login screen. The router annotation maps "/setting" to this screen
 * behind a login interceptor.
 */
package com.draremex.saas.sdk.mine.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.Utils
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.base.ext.storeOwner
import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.core.web.WebViewActivity
import com.draremex.saas.router.interceptor.LoginInterceptor
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.circle.remind.CircleRemindViewModel
import com.draremex.saas.sdk.databinding.ActivitySettingBinding
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.sdk.mine.net.UserInfoVo
import com.draremex.saas.sdk.tenant.activity.TenantListActivity
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.login.activity.LoginActivity
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/setting"], interceptors = [LoginInterceptor::class])
class SettingActivity : BaseSimpleAppActivity() {

    /**
     * Each channel has its own page under the shared H5 base URL; these are built when the
     * activity is constructed.
     */
    private val sptSelf: String = "${CommonDataStore.h5NormalUrl}/personal_info.html"
    private val aqmSelf: String = "${CommonDataStore.h5NormalUrl}/aqm_personal_info.html"
    private val ncmeSelf: String = "${CommonDataStore.h5NormalUrl}/ncme_personal_info.html"
    /**
     * flavor is read when the activity is constructed, so it must be set before the screen opens.
     */
    private val mindSelf = "https://www.policy-site.example/agreements/collection-manifest-$flavor.html"

    /**
     * All three non-mind channels use the same path.
     */
    private val sptThirdInfo: String = "${CommonDataStore.h5NormalUrl}/third_share.html"
    private val aqmThirdInfo: String = "${CommonDataStore.h5NormalUrl}/third_share.html"
    private val ncmeThirdInfo: String = "${CommonDataStore.h5NormalUrl}/third_share.html"
    private val mindThirdInfo = "https://www.policy-site.example/agreements/third-share.html"

    private lateinit var _binding: ActivitySettingBinding
    private var userInfoVo: UserInfoVo? = null

    companion object {
        const val USER_INFO = "user_info"
        /**
         * A null context starts nothing.
         */
        fun startAction(cxt: Context?, userInfoVo: UserInfoVo) {
            cxt?.let { it ->
                val intent = Intent(it, SettingActivity::class.java)
                intent.putExtra(USER_INFO, userInfoVo)
                it.startActivity(intent)
            }
        }

        // productFlavor 用于 lite(MIND) 个人信息收集清单地址
        var flavor = "shequ"
    }

    private fun initView() {
        // ncme 渠道隐藏修改单位入口
        channel(doNcme = {
            _binding.tvModifyCompany.visibility = View.GONE
        })

        // A missing extra gives null, and the account security row then does nothing.
        userInfoVo = intent.getSerializableExtra(USER_INFO) as UserInfoVo?
        _binding.titleBar.titleName.text = getString(R.string.mine_fragment_setting)
        _binding.titleBar.back.changeVisibilityToVisible()
        _binding.titleBar.back.setOnClickListener {
            finish()
        }

        _binding.llAccountSecurity.setOnClickListener {
            userInfoVo?.let { vo ->
                AccountSecurityActivity.startAction(this@SettingActivity,vo)
            }
        }

        _binding.llPrivacyAgreement.setOnClickListener {
            PrivacySettingActivity.startAction(this@SettingActivity)
        }

        _binding.llSelfCollect.setOnClickListener {
            openWeb(1)
        }

        _binding.llThirdDataCollect.setOnClickListener {
            openWeb(2)
        }

        _binding.llAboutUs.setOnClickListener {
            AboutUsActivity.startAction(this@SettingActivity)
        }

        _binding.llYSSetting.setOnClickListener {
            YSSettingActivity.startAction(this@SettingActivity)
        }

        _binding.tvModifyCompany.setOnClickListener {
            TenantListActivity.startAction(this@SettingActivity)
        }

        _binding.tvLoginOut.setOnClickListener {

            // The order of the logout steps is: notifications, stored login state, tracking user
            // id, reminder completion, then the login screen.
            NotificationUtils.cancelAll()

            LoginStorage.get().run {
                isLogin = false
                uid = 0
            }

            //埋点设置用户id
            EventTrackingServiceImpl().clearUserId()

            // The application-wide store owner gives the shared CircleRemindViewModel, so
            // observers outside this screen receive the completion.
            ViewModelProvider((it.context.applicationContext as Application).storeOwner).get(CircleRemindViewModel::class.java).run {
                complete.postValue(true)
            }

            LoginActivity.startAction(this)
        }

        // 部分渠道显示固定版本号
        _binding.tvAboutUs.text = channel(doNcme = { "V1.0.0" }, doMind = { "1.0.0" }) ?: "V2.59.0"
    }

    /**
     * Type 1 opens the personal information collection list, type 2 the third-party sharing page;
     * any other value sends an empty URL and title.
     */
    private fun openWeb(type: Int) {
        // Built on the application context, so the launch doesn't depend on this activity.
        val intent = Intent(Utils.getApp(), WebViewActivity::class.java)
        var url = ""
        var title = ""
        when (type) {
            1 -> {
                // Channels without a branch here fall back to the spt page.
                url = channel(
                    doSpt = { sptSelf },
                    doAqm = { aqmSelf },
                    doNcme = { ncmeSelf },
                    doMind = { mindSelf }
                ) ?: sptSelf
                title = "个人信息收集清单"
            }
            2 -> {
                url = channel(
                    doSpt = { sptThirdInfo },
                    doAqm = { aqmThirdInfo },
                    doNcme = { ncmeThirdInfo },
                    doMind = { mindThirdInfo }
                ) ?: sptThirdInfo
                title = "第三方信息数据共享"
            }
            else -> {
            }
        }
        intent.putExtra("URL", url)
        intent.putExtra("title", title)
        intent.putExtra("titleBg", -1)
        ActivityUtils.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initView()
    }
}
