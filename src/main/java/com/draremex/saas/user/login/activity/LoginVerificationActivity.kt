/*
 * Drives the SMS code step of login. It reads the phone number and an auth code from the launching
 * intent, shows the number, starts a resend countdown and raises the keyboard on the code input. A
 * completed code triggers a login through the view model, with a success or fail tracking event,
 * and success opens "/check_tenant". A resend goes through gainSms, which may show a graphic
 * captcha dialog whose submitted code loops back into gainSms. EventBus registration spans
 * onCreate to onDestroy, and a NCMEHomeNotAgreeEvent closes the screen.
 */
package com.draremex.saas.user.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.service.EventTrackingService
import com.draremex.saas.user.databinding.ActivityLoginVerificationBinding
import com.draremex.saas.user.login.api.ResponseCode
import com.draremex.saas.user.login.fragment.GraphicVerCodeDialog
import com.draremex.saas.user.login.fragment.IClickSubmitListener
import com.draremex.saas.user.login.repository.LoginRepository
import com.draremex.saas.user.login.view.DelayCountDownTimer
import com.draremex.saas.user.login.view.VerificationCodeView
import com.draremex.saas.user.login.viewmodel.LoginViewModel
import com.sankuai.waimai.router.Router
import event.NCMEHomeNotAgreeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class LoginVerificationActivity : BaseAppActivity<LoginViewModel>() {

    override val mViewModel: LoginViewModel by viewModels()
    lateinit var binding: ActivityLoginVerificationBinding

    /**
     * Both stay empty until initView reads the intent extras; authCode is reused by every resend
     * tap, while a captcha submission passes its own code without storing it here.
     */
    private var mobile: String = ""
    private var authCode: String = ""
    /**
     * Created and started in initView, then restarted after each successful SMS request.
     */
    private var delayCountDownTimer: DelayCountDownTimer? = null

    /**
     * 自动弹软键盘
     */
    private fun autoShowSoftKey() {
        // Relies on the code view's first child being an EditText; any other child type makes this
        // cast throw.
        val editText = binding.vcvCode.getChildAt(0) as EditText
        editText.requestFocus()
        editText.isFocusable = true

        // The keyboard request is deferred by 500 ms so it runs after onCreate has finished
        // instead of during it.
        editText.postDelayed({
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(editText, 0)
        }, 500)
    }

    /**
     * Each call adds a new observer on a fresh LiveData from sendSms. Success restarts the
     * countdown, captcha-related codes open the captcha dialog, and any other code toasts its
     * message. The loading indicator is hidden after every branch.
     */
    private fun gainSms(authCode: String) {
        showLoading()
        mViewModel.sendSms(mobile, authCode).observe(this) { message: LoginRepository.Message ->
            when (message.code) {
                ResponseCode.CODE_SUCCESS -> {
                    delayCountDownTimer?.start()
                }
                // 需要先通过图形验证码
                ResponseCode.ERROR_NEED_CAPTCHA, ResponseCode.ERROR_CAPTCHA_ERROR -> {
                    showGraphicDialog()
                }
                else -> {
                    message.msg.showToast()
                }
            }
            hideLoading()
        }
    }

    private fun initObserve() {
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            // A resend uses the stored authCode and clears any digits already typed.
            tvVerDescTime.setOnClickListener {
                gainSms(authCode)
                vcvCode.setEmpty()
            }
            vcvCode.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
                override fun onComplete(view: View?, content: String?) {
                    showLoading()
                    // A null content is sent as an empty string.
                    mViewModel.login(mobile, content ?: "").observe(this@LoginVerificationActivity) {
                        hideLoading()
                        // On failure a "fail" event is tracked and the message is shown. The early
                        // return stops navigation, so the user stays on this screen.
                        if (it.code != ResponseCode.CODE_SUCCESS) {
                            val jsonObject = JSONObject()
                            jsonObject.put("status", "fail")
                            (Router.getService(
                                EventTrackingService::class.java,
                                "/event_track_service"
                            ) as? EventTrackingService)?.track("LogOn_CodeSubmit", jsonObject)
                            it.msg.showToast()
                            return@observe
                        }
                        val jsonObject = JSONObject()
                        jsonObject.put("status", "success")
                        (Router.getService(
                            EventTrackingService::class.java,
                            "/event_track_service"
                        ) as? EventTrackingService)?.track("LogOn_CodeSubmit", jsonObject)
                        // The push message is forwarded to the next route; a missing extra becomes
                        // "" because the map value must be non-null.
                        val push = intent.getStringExtra("PUSH_MESSAGE")
                        AppRouter.open(
                            this@LoginVerificationActivity,
                            "/check_tenant",
                            mapOf("PUSH_MESSAGE" to (push ?: ""))
                        )
                    }
                }

                override fun onTextChange(view: View?, content: String?) {
                }
            })
        }
    }


    private fun initView() {
        // Missing extras fall back to "", so later requests send empty strings.
        mobile = intent?.getStringExtra(MOBILE) ?: ""
        authCode = intent?.getStringExtra(AUTHCODE) ?: ""

        binding.apply {
            tvVerPhone.text = mobile
            delayCountDownTimer = DelayCountDownTimer(this@LoginVerificationActivity, tvVerDescTime, true)
            delayCountDownTimer?.start()
        }
        autoShowSoftKey()
    }

    private fun showGraphicDialog() {
        // The submit listener is attached right after show; each submit requests an SMS with the
        // captcha code and then dismisses the dialog.
        GraphicVerCodeDialog.getInstance().run {
            show(this@LoginVerificationActivity.supportFragmentManager, "GraphicVerCodeDialog")
            setClickListener(object : IClickSubmitListener {
                override fun onClick(authCode: String) {
                    gainSms(authCode)
                    dismiss()
                }
            })
        }
    }

    companion object {
        private const val MOBILE = "MOBILE"
        private const val AUTHCODE = "AUTHCODE"
        /**
         * Does nothing when context is null. A null message is still put into the extra, and the
         * login step reads it back as "".
         */
        fun startAction(context: Context?, mobile: String, authCode: String, message: String? = null) {
            if (context != null) {
                val intent = Intent(context, LoginVerificationActivity::class.java)
                intent.putExtra(MOBILE, mobile)
                intent.putExtra(AUTHCODE, authCode)
                intent.putExtra("PUSH_MESSAGE", message)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the views are built and paired with the unregister in onDestroy, so
        // events only arrive while the activity exists.
        EventBus.getDefault().register(this)
        binding = ActivityLoginVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        delayCountDownTimer?.onFinish()
    }

    /**
     * Delivered on the main thread, so finish is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NCMEHomeNotAgreeEvent) {
        finish()
    }

}
