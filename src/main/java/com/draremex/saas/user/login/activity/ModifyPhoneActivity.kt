/*
 * Runs a two-step phone-number change. In the first step the user proves they own the current
 * number with an SMS code. In the second step they enter a new number and that number's own SMS
 * code. Click listeners check the input and call the view model, and observers on its LiveData
 * drive the countdowns, toasts, a graphic captcha dialog and the switch between steps. The isFirst
 * flag is flipped once by goToNext after the old number is verified, and it decides which
 * countdown a successful SMS send starts. Once the new number is accepted, the stored login is
 * cleared, every module service refreshes user info and the login screen opens.
 */
package com.draremex.saas.user.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels

import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.MyStringUtils
import com.draremex.saas.core.base.utils.permission.utils.PermissionUtils
import com.draremex.saas.core.module.IModuleService
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.ActivityModifyPhoneBinding
import com.draremex.saas.user.login.fragment.GraphicVerCodeDialog
import com.draremex.saas.user.login.fragment.IClickSubmitListener
import com.draremex.saas.user.login.viewmodel.ModifyPhoneViewModel
import com.draremex.saas.user.login.viewmodel.SMS_AUTH_CODE_ERROR
import com.draremex.saas.user.login.viewmodel.SMS_COUNT_LIMIT_ERROR
import com.draremex.saas.user.login.viewmodel.SMS_NEED_AUTH_CODE
import com.draremex.saas.user.login.viewmodel.SMS_RATE_LIMIT_ERROR
import com.draremex.saas.user.login.viewmodel.SMS_SEND_ERROR
import com.draremex.saas.user.login.viewmodel.SMS_SEND_SUCCESS
import com.draremex.saas.user.login.viewmodel.SMS_TYPE_NEW
import com.draremex.saas.user.login.viewmodel.SMS_TYPE_OLD
import com.draremex.saas.user.login.viewmodel.SMS_VALID_ERROR
import com.sankuai.waimai.router.Router

/**
 * @Description
 * 点击手机号修改
 */
class ModifyPhoneActivity : BaseAppActivity<ModifyPhoneViewModel>() {

    /**
     * View model scoped to this activity through the viewModels delegate.
     */
    override val mViewModel: ModifyPhoneViewModel by viewModels()

    /**
     * Assigned in onCreate before initView, initListener and initObserver run; reading it earlier
     * throws.
     */
    private lateinit var _binding: ActivityModifyPhoneBinding
    /**
     * Set in initView, where a missing extra becomes an empty string, so the later non-null
     * assertions find a value once initView has run.
     */
    private var phoneNumber: String? = null

    /**
     * True while the old-number step is showing; goToNext sets it to false and nothing sets it
     * back.
     */
    private var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the init methods below, since each of them reads it.
        _binding = ActivityModifyPhoneBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initView()
        initListener()
        initObserver()
    }

    companion object {
        const val MOBILE_NUMBER = "mobile_number"
        /**
         * Does nothing when context is null; a null phone is stored as is and becomes an empty
         * string in initView.
         */
        fun startAction(context: Context?, phone: String?) {
            context?.let {
                val intent = Intent(it, ModifyPhoneActivity::class.java)
                intent.putExtra(MOBILE_NUMBER, phone)
                it.startActivity(intent)
            }
        }
    }

    fun initView() {
        phoneNumber = intent.getStringExtra(MOBILE_NUMBER) ?: ""
        _binding.titleBar.titleName.changeVisibilityToGone()
        _binding.titleBar.back.changeVisibilityToVisible()
        _binding.titleBar.back.setOnClickListener {
            finish()
        }

        // The current number is shown through MyStringUtils.dealPhoneNumber rather than as raw
        // text.
        _binding.tvUserPhone.text = MyStringUtils.dealPhoneNumber(phoneNumber)
    }

    fun initListener() {
        _binding.etPhoneNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is visible only while the new-number field holds text.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    _binding.ivClearTop.changeVisibilityToGone()
                } else {
                    _binding.ivClearTop.changeVisibilityToVisible()
                }
            }
        })
        _binding.ivClearTop.setOnClickListener {
            // Clearing the text fires afterTextChanged, which then hides the icon.
            _binding.etPhoneNew.text = null
        }
        _binding.tvSmsFirst.setOnClickListener {
            // No local check here, because the code is sent to the stored current number.
            mViewModel.getSmsCode(phoneNumber!!, type = SMS_TYPE_OLD)
        }
        _binding.tvSmsSecond.setOnClickListener {
            // Only the new number's format is checked before sending, not the code field.
            if (checkInfoSendMsg()) {
                mViewModel.getSmsCode(_binding.etPhoneNew.text.toString(), type = SMS_TYPE_NEW)
            }
        }
        _binding.btnPhoneNext.setOnClickListener {
            if (checkInfoOld()) {
                showLoading()
                // The verification result comes back through oldLiveData, which hides the loading
                // view.
                mViewModel.checkOldPhone(phoneNumber!!, _binding.etSmsFirst.text.toString())
            }
        }
        _binding.btnPhoneCommit.setOnClickListener {
            if (checkInfoModify()) {
                showLoading()
                // The outcome comes back through newLiveData.
                mViewModel.modifyPhone(_binding.etPhoneNew.text.toString(), _binding.etSmsSecond.text.toString())
            }
        }
    }

    private fun initObserver() {
        // Counts down by self-feeding: each value is shown and the view model is asked for value
        // minus one. For example, 60 shows 60 and requests 59, and so on until 0 re-enables the
        // button. Once isFirst is false this observer stops requesting the next value, so the
        // first countdown stops.
        mViewModel.timeLiveData.observe(this) {
            if (isFirst) {
                if (it <= 0) {
                    _binding.tvSmsFirst.isEnabled = true
                    _binding.tvSmsFirst.text = getString(R.string.modify_password_sms_get)
                } else {
                    _binding.tvSmsFirst.isEnabled = false
                    _binding.tvSmsFirst.text = getString(R.string.modify_password_sms_ing, it)
                    mViewModel.startTimeCount(it - 1)
                }
            }
        }

        // Same countdown loop for the second step's button, without an isFirst guard.
        mViewModel.timeLiveData2.observe(this) {
            if (it <= 0) {
                _binding.tvSmsSecond.isEnabled = true
                _binding.tvSmsSecond.text = getString(R.string.modify_password_sms_get)
            } else {
                _binding.tvSmsSecond.isEnabled = false
                _binding.tvSmsSecond.text = getString(R.string.modify_password_sms_ing, it)
                mViewModel.startTimeCount2(it - 1)
            }
        }

        // Maps each send-result code to a toast, a countdown start or the captcha dialog.
        mViewModel.smsLiveData.observe(this) {
            when (it) {
                SMS_SEND_SUCCESS -> {
                    showToast(getString(R.string.sms_send_success))
                    if (isFirst) {
                        // Posting 60 starts the self-feeding countdown loop of the matching
                        // observer above.
                        mViewModel.timeLiveData.postValue(60)
                    } else {
                        mViewModel.timeLiveData2.postValue(60)
                    }
                }

                SMS_RATE_LIMIT_ERROR -> {
                    showToast(getString(R.string.sms_send_fail_one))
                }

                SMS_COUNT_LIMIT_ERROR -> {
                    showToast(getString(R.string.sms_send_fail_two))
                }

                SMS_VALID_ERROR -> {
                    showToast(getString(R.string.sms_send_fail_three))
                }

                SMS_SEND_ERROR -> {
                    showToast(getString(R.string.sms_send_fail_four))
                }

                SMS_NEED_AUTH_CODE -> {
                    //弹出验证码对话框
                    val clickListener = GraphicVerCodeDialog.getInstance()
                    // The dialog is shown first and then given its submit listener.
                    clickListener.show(supportFragmentManager, "GraphicVerCodeDialog")

                    clickListener.setClickListener(object : IClickSubmitListener {
                        override fun onClick(authCode: String) {
                            clickListener.dismiss()

                            // The step is chosen by which panel is visible rather than by isFirst;
                            // goToNext changes both together.
                            if (_binding.llPhoneFirst.visibility == View.VISIBLE) {
                                mViewModel.getSmsCode(phoneNumber!!, type = SMS_TYPE_OLD, code = authCode)
                            } else {
                                mViewModel.getSmsCode(_binding.etPhoneNew.text.toString(), type = SMS_TYPE_NEW, code = authCode)
                            }
                        }
                    })
                }

                SMS_AUTH_CODE_ERROR -> {
                    showToast(getString(R.string.sms_send_fail_six))
                }

                else -> {
                    // Any code not listed reuses the same message as SMS_VALID_ERROR.
                    showToast(getString(R.string.sms_send_fail_three))
                }
            }
        }

        mViewModel.oldLiveData.observe(this) {
            hideLoading()
            // An empty string means success; any other string is a message to show.
            if (it.isEmpty()) {
                goToNext()
            } else {
                showToast(it)
            }
        }

        mViewModel.newLiveData.observe(this) {
            hideLoading()
            if (it.isEmpty()) {
                //退出登录
                LoginStorage.get().isLogin = false
                LoginStorage.get().uid = 0
                //刷新一下个人信息页面
                Router.getAllServices(IModuleService::class.java).forEach { module ->
                    module.refreshUserInfo()
                }
                // This activity itself is not finished here.
                LoginActivity.startAction(this)
            } else {
                showToast(it)
            }
        }
    }

    private fun checkInfoSendMsg(): Boolean {
        if (_binding.etPhoneNew.text.toString().isEmpty()) {
            showToast(getString(R.string.modify_phone_number_hint))
            return false
        } else if (_binding.etPhoneNew.text.toString().length != 11 || !_binding.etPhoneNew.text.toString().startsWith("1")) {
            showToast(getString(R.string.modify_phone_tip_phone))
            return false
        }
        return true
    }

    private fun checkInfoOld(): Boolean {
        if (_binding.etSmsFirst.text.isNullOrEmpty()) {
            showToast(getString(R.string.modify_phone_tip_sms))
            return false
        } else {
            // The code must be exactly 6 characters.
            if (_binding.etSmsFirst.text.toString().length != 6) {
                showToast(getString(R.string.modify_phone_tip_sms2))
                return false
            }
        }
        return true
    }

    /**
     * Repeats the new-number checks of checkInfoSendMsg and then checks the second code; only the
     * first failure found is toasted.
     */
    private fun checkInfoModify(): Boolean {
        if (_binding.etPhoneNew.text.toString().isEmpty()) {
            showToast(getString(R.string.modify_phone_number_hint))
            return false
        } else if (_binding.etPhoneNew.text.toString().length != 11 || !_binding.etPhoneNew.text.toString().startsWith("1")) {
            showToast(getString(R.string.modify_phone_tip_phone))
            return false
        } else if (_binding.etSmsSecond.text.isNullOrEmpty()) {
            showToast(getString(R.string.modify_phone_tip_sms))
            return false
        } else {
            if (_binding.etSmsSecond.text.toString().length != 6) {
                showToast(getString(R.string.modify_phone_tip_sms2))
                return false
            }
        }
        return true
    }

    //跳转到页面二
    private fun goToNext() {
        // From here on, SMS success starts the second countdown and the first countdown observer
        // stops advancing.
        isFirst = false
        _binding.llPhoneFirst.changeVisibilityToGone()
        _binding.llPhoneSecond.changeVisibilityToVisible()
        _binding.tvModifyTitle.text = getString(R.string.modify_phone_new)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Default handling runs first, and then the results are forwarded to PermissionUtils.
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
