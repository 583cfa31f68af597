/*
 * Lets a user reset a forgotten password with a phone number, an SMS code and a new password.
 * Tapping tvGainSms calls gainSmsCode, which asks the view model for a code. On success a
 * countdown starts. On a captcha error a GraphicVerCodeDialog opens, and its submit calls
 * gainSmsCode again with the entered code. Text watchers on the three fields update the clear
 * icons and call refreshConfirmBtn. The field countDownTimer is shared by these methods, and its
 * null or non-null value decides whether the SMS button may be enabled. The confirm button calls
 * modifyPwd, which closes the screen on success.
 */
package com.draremex.saas.user.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.user.databinding.ActivityFindPasswordBinding
import com.draremex.saas.user.login.api.GainSMS
import com.draremex.saas.user.login.api.ResponseCode
import com.draremex.saas.user.login.fragment.GraphicVerCodeDialog
import com.draremex.saas.user.login.fragment.IClickSubmitListener
import com.draremex.saas.user.login.util.PhoneTabTextWatcher
import com.draremex.saas.user.login.viewmodel.LoginViewModel
import com.safe.keyboard.R
import com.safe.keyboard.SafeKeyboard

class FindPasswordActivity : BaseAppActivity<LoginViewModel>() {

    override val mViewModel: LoginViewModel by viewModels()

    private var safeKeyboard: SafeKeyboard? = null
    /**
     * Non-null only while a countdown is running. refreshConfirmBtn reads it to keep the SMS
     * button disabled during the countdown, and onFinish sets it back to null.
     */
    private var countDownTimer: CountDownTimer? = null

    private lateinit var binding: ActivityFindPasswordBinding

    companion object {
        fun startAction(activity: AppCompatActivity) {
            val intent = Intent(activity, FindPasswordActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindPasswordBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initListener()
        initSafeKeyboard()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener{ finish() }
        binding.ivClearPhone.setOnClickListener { binding.etPhone.setText("") }
        binding.ivClearPwd.setOnClickListener { binding.etPassword.setText("") }
        binding.ivClearSms.setOnClickListener { binding.etSms.setText("") }
        binding.ivEye.setOnClickListener{
            // The selected state of the eye icon records whether the password is shown, so each
            // tap switches between the visible and hidden input types.
            it.isSelected = !it.isSelected
            binding.etPassword.inputType = if (it.isSelected) {
                //密码可见
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                //密码不可见
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Puts the cursor back at the end of the text after the input type has changed.
            val text = binding.etPassword.text.toString().trim()
            binding.etPassword.setSelection(text.length)
        }
        binding.tvGainSms.setOnClickListener {
            // Null means the first request is sent without a graphic captcha.
            gainSmsCode(null)
        }

        binding.btnConfirm.setOnClickListener {
            modifyPwd()
        }

        // The phone field uses this listener only for focus changes. Its text watcher is the
        // PhoneTabTextWatcher subclass below, which shows the clear icon whenever the text is
        // non-empty, whether or not the field has focus.
        val phoneChangedListener = InputChangedListener(binding.ivClearPhone, binding.etPhone)
        binding.etPhone.addTextChangedListener(object : PhoneTabTextWatcher(binding.etPhone) {
            override fun afterTextChanged(s: Editable?) {
                binding.ivClearPhone.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                refreshConfirmBtn()
            }
        })
        binding.etPhone.onFocusChangeListener = phoneChangedListener

        val etPwdChangedListener = InputChangedListener(binding.ivClearPwd, binding.etPassword)
        binding.etPassword.addTextChangedListener(etPwdChangedListener)
        binding.etPassword.onFocusChangeListener = etPwdChangedListener

        val etSmsChangedListener = InputChangedListener(binding.ivClearSms, binding.etSms)
        binding.etSms.addTextChangedListener(etSmsChangedListener)
        binding.etSms.onFocusChangeListener = etSmsChangedListener

    }

    private fun initSafeKeyboard() {
        // Only the password field is attached to the safe keyboard, so the phone and SMS fields
        // keep the normal keyboard.
        safeKeyboard = SafeKeyboard(
            this,
            binding.lvKeyboard,
            R.layout.layout_keyboard_containor,
            R.id.safeKeyboardLetter,
            binding.llRoot,
            binding.llContent
        )
        //绑定键盘事件到 EditText
        safeKeyboard?.putEditText(binding.etPassword)
    }

    private fun gainSmsCode(authCode: String?) {
        showLoading()
        // Spaces are removed before sending, so input typed as "138 0000 0000" is sent as 11
        // characters.
        val phone = binding.etPhone.text.toString().replace(" ", "").trim()
        // Each call starts a new observation of the request's result.
        mViewModel.sendSms(phone, authCode, GainSMS.FORGET_PWD).observe(this, Observer {
            if (it.code == ResponseCode.CODE_SUCCESS) {
                startCountDownTimer()
            } else if (it.code == ResponseCode.ERROR_NEED_CAPTCHA
                || it.code == ResponseCode.ERROR_CAPTCHA_ERROR
            ) {
                // A missing captcha and a wrong captcha both open the dialog, but only the
                // wrong-captcha case also shows the server message.
                showGraphicVerCodeDialog()
                if (it.code == ResponseCode.ERROR_CAPTCHA_ERROR) {
                    it.msg.showToast()
                }
            } else {
                it.msg.showToast()
            }
            // Reached on every result code, so the loading indicator is cleared on success and on
            // failure alike.
            hideLoading()
        })
    }

    private fun startCountDownTimer() {
        // Any earlier timer is cancelled first, so two timers never write to the button at the
        // same time.
        countDownTimer?.cancel()
        // 60300 ms with 1000 ms ticks makes the first tick show 60300/1000 = 60 rather than 59,
        // because the division is on whole numbers.
        countDownTimer = object : CountDownTimer(60300, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
                // This is set on every tick so the button stays disabled for the whole countdown.
                binding.tvGainSms.isEnabled = false
                binding.tvGainSms.text = "重新发送(" + l / 1000 + ")"
            }

            override fun onFinish() {
                // The field is cleared before the button is re-enabled, so that later calls to
                // refreshConfirmBtn no longer treat a countdown as running.
                countDownTimer = null
                binding.tvGainSms.isEnabled = true
                binding.tvGainSms.text = "获取验证码"
            }
        }
        countDownTimer?.start()

    }

    override fun onBackPressed() {
        // While SafeKeyboard reports it still needs handling, Back hides the keyboard and does not
        // leave the screen.
        if (safeKeyboard?.stillNeedOptManually(false) == true) {
            safeKeyboard?.hideKeyboard()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 获取图形验证码
     */
    private fun showGraphicVerCodeDialog() {
        // The safe keyboard is hidden first so it does not stay in front of the captcha dialog.
        if (safeKeyboard?.stillNeedOptManually(false) == true) {
            safeKeyboard?.hideKeyboard()
        }
        val dialog = GraphicVerCodeDialog.getInstance()
        dialog.show(supportFragmentManager, "GraphicVerCodeDialog")
        // Submitting the dialog sends the SMS request again with the captcha and closes the
        // dialog.
        dialog.setClickListener(object : IClickSubmitListener {
            override fun onClick(authCode: String) {
                gainSmsCode(authCode)
                dialog.dismiss()
            }
        })
    }

    /**
     * One instance serves as both the text watcher and the focus listener for a single field,
     * together with its clear icon.
     */
    inner class InputChangedListener(var clearIv: ImageView, var et: EditText) : TextWatcher,
        View.OnFocusChangeListener {
        override fun afterTextChanged(s: Editable?) {
            showOrHideClearBtn(clearIv, et)
            refreshConfirmBtn()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            showOrHideClearBtn(clearIv, et)
        }
    }

    private fun showOrHideClearBtn(iv: ImageView, et: EditText) {
        // The clear icon is shown only when the field has text and also has focus.
        iv.visibility = if (et.text.isNullOrEmpty() || !et.isFocused) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun modifyPwd() {
        val pwd = binding.etPassword.text.toString().trim()
        val phone = binding.etPhone.text.toString().replace(" ", "").trim()
        val smsCode = binding.etSms.text.toString().trim()
        showLoading()
        mViewModel.findPwd(phone, smsCode, pwd).observe(this, Observer {
            // On success the screen closes and then the success toast is shown. On failure the
            // screen stays open and the server message is shown.
            if (it.code == ResponseCode.CODE_SUCCESS) {
                finish()
                "修改成功，请重新登录".showToast()
            } else {
                it.msg.showToast()
            }
            hideLoading()
        })
    }

    //刷新确认按钮是否可用
    private fun refreshConfirmBtn() {
        val pwdEmpty = binding.etPassword.text.toString().isEmpty()
        val smsEmpty = binding.etSms.text.toString().isEmpty()
        val phone = binding.etPhone.text.toString().replace(" ", "").trim()

        // The phone must be exactly 11 characters once spaces are removed. With 10 digits, both
        // the SMS button and the confirm button stay disabled.
        val phoneLengthValid = phone.length == 11
        //获取验证码可用状态
        binding.tvGainSms.isEnabled = phoneLengthValid && countDownTimer == null
        //确认按钮可用状态
        binding.btnConfirm.isEnabled = (!pwdEmpty && !smsEmpty && phoneLengthValid)



    }


    /**
     * Releasing the keyboard and cancelling the timer stops later ticks or keyboard callbacks from
     * touching the views after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        safeKeyboard?.release()
        safeKeyboard = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
