/*
 * Shows the name and formatted phone number from a UserInfoVo passed in the launching intent, and
 * opens the phone or password change screens. startAction stores the object under "user_info", and
 * initView reads it back, so onCreate must inflate the binding before initView runs. The mobile
 * number is cached in phoneNumber for the two click handlers. When isNCME() is true, both entries
 * show a toast instead of navigating.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.draremex.saas.core.base.utils.MyStringUtils
import com.draremex.saas.core.base.utils.isNCME
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityAccountSecurityBinding
import com.draremex.saas.sdk.mine.net.UserInfoVo
import com.draremex.saas.user.login.activity.ModifyPasswordActivity
import com.draremex.saas.user.login.activity.ModifyPhoneActivity

/**
 * 账号安全 activity
 */
class AccountSecurityActivity : AppCompatActivity() {
    private lateinit var _binding: ActivityAccountSecurityBinding
    private var phoneNumber: String? = null
    private lateinit var userInfoVo: UserInfoVo

    companion object {
        /**
         * A null context starts nothing. initView reads this key with getSerializableExtra and
         * casts the result, so launching without the extra fails at that cast.
         */
        fun startAction(context: Context?, userInfoVo: UserInfoVo) {
            context?.apply {
                val intent = Intent(this, AccountSecurityActivity::class.java)
                intent.putExtra("user_info", userInfoVo)
                startActivity(intent)
            }
        }
    }

    fun initView() {
        // Throws if the extra is missing or is not a UserInfoVo.
        userInfoVo = intent.getSerializableExtra("user_info") as UserInfoVo
        _binding.titleBar.titleName.text = getString(R.string.setting_account_security)
        _binding.titleBar.back.changeVisibilityToVisible()
        _binding.titleBar.back.setOnClickListener {
            finish()
        }
        _binding.tvUserName.text = userInfoVo.realName
        // Kept apart from the displayed text so the handlers pass the raw number, not the
        // formatted one.
        phoneNumber = userInfoVo.mobile
        _binding.tvUserMobile.text = MyStringUtils.dealPhoneNumber(userInfoVo.mobile)

        _binding.llModifyMobile.setOnClickListener {
            if (isNCME()) {
                ToastUtils.showShort("该功能正在开发中，请到“中国继续医学教育网”网站修改")
                return@setOnClickListener
            }
            // A null or empty number is ignored, so the phone screen opens only when there is a
            // number to change.
            phoneNumber?.apply {
                if (this.isEmpty()) return@apply
                ModifyPhoneActivity.startAction(this@AccountSecurityActivity, this)
            }
        }

        _binding.llModifyPassword.setOnClickListener {
            if (isNCME()) {
                ToastUtils.showShort("该功能正在开发中，请到“中国继续医学教育网”网站修改")
                return@setOnClickListener
            }
            // Unlike the phone entry, this passes phoneNumber even when it is null or empty.
            ModifyPasswordActivity.startAction(this, phoneNumber)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView uses _binding on its first lines, so this assignment must come first.
        _binding = ActivityAccountSecurityBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        initView()
    }
}
