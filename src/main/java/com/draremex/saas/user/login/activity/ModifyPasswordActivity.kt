/*
 * Runs the password-change screen for the phone number handed in through the intent: it asks for
 * an SMS code, then sends the code and new password to the view model. Input is checked locally by
 * checkInfo before any request is made. The view model answers through three LiveData streams,
 * each handled here. timeLiveData drives the resend countdown, smsLiveData reports how the SMS
 * request went, and modifyLiveData carries the result of the change. A successful change clears
 * the stored login and opens the login screen.
 */
package com.draremex.saas.user.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View

import androidx.activity.viewModels

import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.MyStringUtils
import com.draremex.saas.core.module.IModuleService
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.ActivityModifyPasswordBinding
import com.draremex.saas.user.login.fragment.GraphicVerCodeDialog
import com.draremex.saas.user.login.fragment.IClickSubmitListener
import com.draremex.saas.user.login.viewmodel.ModifyPhoneViewModel
import com.draremex.saas.user.login.viewmodel.SMS_AUTH_CODE_ERROR
import com.draremex.saas.user.login.viewmodel.SMS_COUNT_LIMIT_ERROR
import com.draremex.saas.user.login.viewmodel.SMS_NEED_AUTH_CODE
import com.draremex.saas.user.login.viewmodel.SMS_RATE_LIMIT_ERROR
import com.draremex.saas.user.login.viewmodel.SMS_SEND_ERROR
import com.draremex.saas.user.login.viewmodel.SMS_SEND_SUCCESS
import com.draremex.saas.user.login.viewmodel.SMS_TYPE_MODIFY
import com.draremex.saas.user.login.viewmodel.SMS_VALID_ERROR
import com.sankuai.waimai.router.Router

/**
 * Screen where the user sets a new password, confirmed by an SMS code sent to the number it was
 * started with.
 */
class ModifyPasswordActivity : BaseAppActivity<ModifyPhoneViewModel>() {

    companion object {
        /**
         * Does nothing when context is null; phone may be null and is passed on as is under the
         * "mobile_number" key.
         */
        fun startAction(context: Context?,phone:String?){
            if (context!= null){
                val intent = Intent(context,ModifyPasswordActivity::class.java)
                intent.putExtra("mobile_number",phone)
                context.startActivity(intent)
            }
        }
    }

    private lateinit var _binding: ActivityModifyPasswordBinding

    override val mViewModel: ModifyPhoneViewModel by viewModels()
    /**
     * Set in initView from the intent extra and read by the SMS and submit click handlers.
     */
    lateinit var phoneNumber: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and initListener, which both read it; initView
        // also fills phoneNumber before any click can use it.
        _binding = ActivityModifyPasswordBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initView()
        initListener()
    }

    /**
     * Returns the message for the first failed check, or an empty string when the input passes,
     * checking in order: code, new password, repeat, equality, illegal characters, strength; e.g.
     * "abc" against "abd" yields the not-equal tip before the character and level checks run.
     */
    private fun checkInfo(): String {
        val length1 = _binding.etSmsCode.text.toString().length
        if (length1 == 0) {
            return getString(R.string.modify_password_tip_sms)
        }
        val length2 = _binding.etPasswordNew.text.toString().length
        if (length2 == 0) {
            return getString(R.string.modify_password_tip_password)
        }
        val length3 = _binding.etPasswordRepeat.text.toString().length
        if (length3 == 0) {
            return getString(R.string.modify_password_tip_again)
        }

        if (_binding.etPasswordRepeat.text.toString().isEmpty()) {
            return getString(R.string.modify_password_tip_again)
        }

        if (_binding.etPasswordNew.text.toString() != _binding.etPasswordRepeat.text.toString()) {
            return getString(R.string.modify_password_tip_equal)
        }
        if (MyStringUtils.isHasIllegalChar(_binding.etPasswordNew.text.toString())) {
            return getString(R.string.password_illegal_error)
        }
        // A password whose getPasswordLevel result is below 2 is rejected with the level message.
        if (MyStringUtils.getPasswordLevel(_binding.etPasswordNew.text.toString()) < 2) {
            return getString(R.string.password_level_error)
        }
        return ""
    }

    fun initView() {
        // toString() turns a missing extra into the text "null" rather than a null reference, so
        // the lateinit field is always set here.
        phoneNumber = intent.getStringExtra("mobile_number").toString()
        _binding.titleBar.titleName.changeVisibilityToGone()
        _binding.titleBar.back.changeVisibilityToVisible()
        _binding.titleBar.back.setOnClickListener {
            finish()
        }
        _binding.tvPhoneNumber.text = MyStringUtils.dealPhoneNumber(phoneNumber)

        //顶部清空图标
        _binding.ivClearTop.setOnClickListener {
            _binding.etPasswordNew.setText(null)
        }

        //顶部眼睛图标
        _binding.ivEyeTop.setOnClickListener {
            it.isSelected = !it.isSelected
            //点击切换眼睛
            _binding.etPasswordNew.inputType = if (it.isSelected) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // After switching the input type, the cursor is placed at the end of the trimmed text.
            _binding.etPasswordNew.setSelection(_binding.etPasswordNew.text.toString().trim().length)
            // One eye icon controls both fields, so the repeat field follows the same visibility
            // as the new one.
            _binding.etPasswordRepeat.inputType = if (it.isSelected) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            _binding.etPasswordRepeat.setSelection(_binding.etPasswordRepeat.text.toString().trim().length)
        }

        _binding.ivCLearBottom.setOnClickListener {
            _binding.etPasswordRepeat.setText(null)
        }

        // Each clear icon is shown only while its own field has focus.
        _binding.etPasswordNew.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                _binding.ivClearTop.changeVisibilityToVisible()
            } else {
                _binding.ivClearTop.changeVisibilityToGone()
            }
        }

        _binding.etPasswordRepeat.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                _binding.ivCLearBottom.changeVisibilityToVisible()
            } else {
                _binding.ivCLearBottom.changeVisibilityToGone()
            }
        }
    }

    fun initListener() {
        _binding.tvSmsGet.setOnClickListener {
            mViewModel.getSmsCode(phoneNumber, SMS_TYPE_MODIFY)
        }
        _binding.btnModifyPassword.setOnClickListener {
            val errorString = checkInfo()
            // Any non-empty result is an error message: it is shown and no request is sent.
            if (errorString.isNotEmpty()) {
                showToast(errorString)
                return@setOnClickListener
            }
            // The loading state stays up until modifyLiveData delivers a result, where it is
            // hidden.
            showLoading()
            mViewModel.modifyPassword(phoneNumber, _binding.etSmsCode.text.toString(), _binding.etPasswordNew.text.toString())
        }

        mViewModel.timeLiveData.observe(this) {
            // Zero or less ends the countdown and re-enables the button; a positive value disables
            // it, shows the seconds left and asks the view model to count on from one less.
            if (0 >= it) {
                _binding.tvSmsGet.isEnabled = true
                _binding.tvSmsGet.text = getString(R.string.modify_password_sms_get)
            } else {
                _binding.tvSmsGet.isEnabled = false
                _binding.tvSmsGet.text = getString(R.string.modify_password_sms_ing, it)
                mViewModel.startTimeCount(it - 1)
            }
        }
        mViewModel.smsLiveData.observe(this) {
            when (it) {
                SMS_SEND_SUCCESS -> {
                    //发送短信成功
                    showToast(getString(R.string.sms_send_success))
                    // Posting 60 starts the countdown that the timeLiveData observer above carries
                    // down to zero.
                    mViewModel.timeLiveData.postValue(60)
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
                // The server wants a picture code first: the dialog collects it and the SMS
                // request is sent again with it, and its result comes back through this same
                // observer.
                SMS_NEED_AUTH_CODE -> {
                    val instance = GraphicVerCodeDialog.getInstance()
                    instance.show(supportFragmentManager, "GraphicVerCodeDialog")
                    instance.setClickListener(object : IClickSubmitListener {
                        override fun onClick(authCode: String) {
                            //dismiss
                            instance.dismiss()
                            mViewModel.getSmsCode(phoneNumber, SMS_TYPE_MODIFY,authCode)
                        }
                    })
                }
                SMS_AUTH_CODE_ERROR -> {
                    showToast(getString(R.string.sms_send_fail_six))
                }
                else -> {
                    showToast(getString(R.string.sms_send_fail_three))
                }
            }
        }
        mViewModel.modifyLiveData.observe(this) {
            hideLoading()
            // An empty string means the change succeeded; anything else is an error message to
            // show.
            if (it.isEmpty()) {
                //登录退出
                LoginStorage.get().isLogin = false
                LoginStorage.get().uid = 0L
                val allServices = Router.getAllServices(IModuleService::class.java)
                for (service in allServices){
                    service.refreshUserInfo()
                }
                LoginActivity.startAction(this)
            }else{
                showToast(it)
            }
        }
    }
}
