/*
 * Login screen that switches between an SMS-code page and a password page, both in one layout,
 * sharing a custom SafeKeyboard for the password field. onCreate wires keyboard, watchers,
 * listeners, the default SMS page and the agreement text in that order. isPwdLogin and the
 * per-page agreement flags protocolOriPwdCheck and protocolOriSmsCheck are the shared state that
 * the page switches, agreement clicks and login calls read. Both login paths go through
 * UsrProtocolUtil.usrProtocol4Login, observe a LiveData from LoginViewModel, and on captcha codes
 * open GraphicVerCodeDialog, which calls back into the same path with the code. Behaviour differs
 * by channel: "aqm" shows registration, and "ncme" accepts usernames and adds a third agreement
 * link.
 */
package com.draremex.saas.user.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.networks.EnvConfig
import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.base.utils.getChannelText
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.ui.dialog.AppDialog
import com.draremex.saas.router.SaasRouterUtil
import com.draremex.saas.router.service.EventTrackingService
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.ActivityLoginBinding
import com.draremex.saas.user.event.LoginStateUtil
import com.draremex.saas.user.login.api.ResponseCode
import com.draremex.saas.user.login.fragment.GraphicVerCodeDialog
import com.draremex.saas.user.login.fragment.IClickSubmitListener
import com.draremex.saas.user.login.fragment.PrivacyAgreementFragment
import com.draremex.saas.user.login.repository.LoginRepository
import com.draremex.saas.user.login.util.PhoneTabTextWatcher
import com.draremex.saas.user.login.util.UsrProtocolUtil
import com.draremex.saas.user.login.viewmodel.LoginViewModel
import com.draremex.saas.user.register.RegisterActivity
import com.safe.keyboard.SafeKeyboard
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import event.NCMEHomeNotAgreeEvent
import java.lang.reflect.Field
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Request code for RegisterActivity; onActivityResult acts only when this value comes back with
 * RESULT_OK.
 */
const val REGISTER_REQ_CODE = 291

/**
 * 登录页面
 */
@RouterUri(path = ["/login_activity"])
class LoginActivity : BaseAppActivity<LoginViewModel>() {

    override val mViewModel: LoginViewModel by viewModels()

    /**
     * Created once by showPrivacyDialog and reused on later calls.
     */
    private var privacyDialog: PrivacyAgreementFragment? = null
    private var confirmDialog: AppDialog? = null

    /**
     * Recreated in onResume after onStop releases and nulls it, so any use must allow null.
     */
    private var safeKeyboard: SafeKeyboard? = null

    /**
     * 是否是密码登陆
     */
    private var isPwdLogin = false

    /**
     * Seed for both per-page agreement flags in initUserPrivacyAgreement; nothing in this class
     * sets it, so both pages start unticked.
     */
    private var protocolOriCheck = false
    /**
     * Agreement state of the password page; it is restored onto that page's checkbox on each
     * switch and passed to usrProtocol4Login in pwdLogin.
     */
    private var protocolOriPwdCheck = false
    /**
     * Agreement state of the SMS page; it is restored onto that page's checkbox on each switch and
     * passed to usrProtocol4Login in gainSms.
     */
    private var protocolOriSmsCheck = false


    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated first because every init step below reaches views through it.
        this.binding = ActivityLoginBinding.inflate(layoutInflater)
        // Registration is paired with the unregister in onDestroy; it lets NCMEHomeNotAgreeEvent
        // close this screen.
        EventBus.getDefault().register(this)
        setContentView(binding.root)

        initSafeKeyboard()
        initObserve()
        initListener()
        defaultLoginView()
        initUserPrivacyAgreement()
        mergeViewWhenNCME()
        // A missing tracking service yields null, and every track call in this class is skipped in
        // that case.
        val service: EventTrackingService? =
            Router.getService(EventTrackingService::class.java, "/event_track_service")
        service?.track("LogOn_Visit")
    }

    private fun initSafeKeyboard() {
        // Binds the keyboard to the layout's keyboard container, root and content views; only the
        // password field is attached to it.
        safeKeyboard = SafeKeyboard(
            this,
            binding.lvKeyboard, com.safe.keyboard.R.layout.layout_keyboard_containor, com.safe.keyboard.R.id.safeKeyboardLetter,
            binding.lvRoot, binding.flContent
        )
        safeKeyboard?.putEditText(binding.loginPwd.etPassword)
    }

    override fun onDestroy() {
        super.onDestroy()
        // SafeKeyboard is usually already released and nulled by onStop, so this release runs only
        // if onStop did not clear it.
        EventBus.getDefault().unregister(this)
        safeKeyboard?.let {
            it.release()
            safeKeyboard = null
        }
    }

    /**
     * Delivered on the main thread, so finish can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NCMEHomeNotAgreeEvent) {
        finish()
    }

    public override fun onResume() {
        super.onResume()
        Ln.e("onResume")
        // Only the first resume moves focus to the SMS phone field; later resumes leave focus
        // where the user had it.
        if (firstON) {
            binding.loginSms.etInputPhone.requestFocus()
        }
        firstON = false
        // Rebuilds the keyboard that onStop tore down, so returning to the screen restores the
        // password keyboard.
        if (safeKeyboard == null)  {
            initSafeKeyboard()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Reads SafeKeyboard's private global-focus listener by reflection and removes it from
            // the root view tree, which SafeKeyboard's own release is not relied on to do. Any
            // failure is printed and then ignored, so the teardown below still runs.
            val f: Field = SafeKeyboard::class.java.getDeclaredField("onGlobalFocusChangeListener")
            f.isAccessible = true
            val globalFocusChangeListener = f.get(safeKeyboard)
            binding.lvRoot.rootView.viewTreeObserver.removeOnGlobalFocusChangeListener(
                globalFocusChangeListener as? ViewTreeObserver.OnGlobalFocusChangeListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The container is emptied before release, and the field is nulled so onResume knows to
        // build a new keyboard.
        binding.lvKeyboard.removeAllViews()
        safeKeyboard?.release()

        safeKeyboard = null
    }

    /**
     * 初始化默认登陆方式
     */
    private fun defaultLoginView() {
        // The SMS page is the default; the title and the SMS checkbox are set from the state that
        // matches it.
        binding.loginSms.llPhoneRootView.visibility = View.VISIBLE
        binding.loginPwd.llPwdRootView.visibility = View.GONE
        isPwdLogin = false
        resetTitle()

        binding.loginSms.cbAgreement.setSelected(protocolOriSmsCheck)
    }

    /**
     * 初始化事件监听
     */
    private fun initListener() {
        // 短信验证码登录获取验证码
        // 短信验证码登录获取验证码
        binding.loginSms.btnGetVerCodePhone.setOnClickListener { v: View? -> gainSms(null) }

        // 短信验证码登录清空手机
        // 短信验证码登录清空手机
        binding.loginSms.ivClearPhone.setOnClickListener { v: View? -> binding.loginSms.etInputPhone.setText("") }

        // 密码登录清空手机
        // 密码登录清空手机
        binding.loginPwd.ivClearPhone.setOnClickListener { v: View? -> binding.loginPwd.etPhone.setText("") }

        // 密码登录清空密码
        // 密码登录清空密码
        binding.loginPwd.ivClearPwd.setOnClickListener { v: View? -> binding.loginPwd.etPassword.setText("") }

        // 密码登录查看密码
        // 密码登录查看密码
        binding.loginPwd.ivEye.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            // A selected eye shows the password as plain text; otherwise it is masked.
            binding.loginPwd.etPassword.inputType = if (view.isSelected) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Keeps the cursor at the end after the input type changes, using the length of the
            // trimmed text.
            binding.loginPwd.etPassword.setSelection(binding.loginPwd.etPassword.text.toString().trim { it <= ' ' }.length)
        }

        // 密码登录页面切换到短信验证码登录
        // 密码登录页面切换到短信验证码登录
        binding.loginPwd.tvSwitchMethod.setOnClickListener { view ->
            isPwdLogin = false
            // The switch reads isPwdLogin, so the flag must be set before this call.
            switchLoginMethod()
        }

        // 短信验证码登录页面切换到密码登录
        // 短信验证码登录页面切换到密码登录
        binding.loginSms.tvSwitchMethod.setOnClickListener { view ->
            isPwdLogin = true
            switchLoginMethod()
        }

        // 密码登录点击登录按钮
        // 密码登录点击登录按钮
        binding.loginPwd.btnLogin.setOnClickListener { view -> pwdLogin(null) }
        // The label shows the current environment, but the button is hidden, so the
        // change-environment screen cannot be reached from here as written.
        binding.btChangeEnv.setText("当前环境:" + EnvConfig.currentEnv.name)
        binding.btChangeEnv.visibility = View.GONE
        binding.btChangeEnv.setOnClickListener {
            startActivity(
                Intent(this, ChangeEnvActivity::class.java)
            )
        }
    }

    private fun initObserve() {
        //注册
        //注册
        binding.loginSms.tvRegister.visibility = if (getChannel() == "aqm") View.VISIBLE else View.GONE
        binding.loginPwd.tvRegister.visibility = if (getChannel() == "aqm") View.VISIBLE else View.GONE
        binding.loginSms.tvRegister.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@LoginActivity,
                    RegisterActivity::class.java
                ), REGISTER_REQ_CODE
            )
        }
        binding.loginPwd.tvRegister.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@LoginActivity,
                    RegisterActivity::class.java
                ), REGISTER_REQ_CODE
            )
        }
        //手机和验证码登录
        //手机和验证码登录
        val etInputPhone = binding.loginSms.etInputPhone
        etInputPhone.addTextChangedListener(object : PhoneTabTextWatcher(etInputPhone) {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon follows the text alone here; unlike the password page, focus is
                // not checked.
                binding.loginSms.ivClearPhone.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
                // The get-code button is enabled only at exactly 11 characters without spaces;
                // "139 1234 5678" becomes "13912345678", length 11, and enables it.
                binding.loginSms.btnGetVerCodePhone.isEnabled =
                    s?.toString()?.replace(" ", "")?.length == 11
            }
        })

        //手机号登录
        //手机号登录
        val etPhone = binding.loginPwd.etPhone
        //手机号限制
        val phoneTabWatcher = object : PhoneTabTextWatcher(etPhone) {

            override fun afterTextChanged(s: Editable?) {
                showOrHideClearBtn(binding.loginPwd.ivClearPhone, etPhone)
                refreshPwdLoginBtn()
            }
        }
        // Kept in a variable so the ncme branch below can remove this watcher again.
        etPhone.addTextChangedListener(phoneTabWatcher)
        // 该渠道可用手机号或用户名登录，取消手机号格式限制
        channel(doNcme = {
            etPhone.hint = "请输入手机号或用户名"
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT)
            etPhone.setFilters(arrayOf(InputFilter.LengthFilter(Int.MAX_VALUE)))
            etPhone.removeTextChangedListener(phoneTabWatcher)
            etPhone.addTextChangedListener(object : TextWatcher {
                // The ncme branch reacts in afterTextChanged. The clear button and the login
                // button are therefore computed from the text after the edit.
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    showOrHideClearBtn(binding.loginPwd.ivClearPhone, etPhone)
                    refreshPwdLoginBtn()
                }
            })
        })

        // Re-evaluates the clear icon on focus changes, because showOrHideClearBtn shows it only
        // while the field is focused.
        etPhone.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                showOrHideClearBtn(
                    binding.loginPwd.ivClearPhone,
                    etPhone
                )
            }

        //密码
        //密码
        val etPassword = binding.loginPwd.etPassword
        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showOrHideClearBtn(binding.loginPwd.ivClearPwd, etPassword)
                refreshPwdLoginBtn()
            }
        })

        etPassword.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                showOrHideClearBtn(
                    binding.loginPwd.ivClearPwd,
                    etPassword
                )
            }

        //找回密码
        //找回密码
        binding.loginPwd.tvFindPwd.setOnClickListener { v: View? -> FindPasswordActivity.startAction(this) }
    }

    /**
     * Shows the clear icon only while the field has text and focus, so leaving a filled field
     * hides it.
     */
    fun showOrHideClearBtn(iv: ImageView, et: EditText) {
        iv.visibility = if (!et.text.isNullOrEmpty() && et.isFocused) View.VISIBLE else View.GONE
    }


    fun refreshPwdLoginBtn() {
        // Login is enabled only when the password is non-empty and the account has exactly 11
        // characters once spaces are removed. For example, "138 0013 8000" becomes "13800138000",
        // which has length 11. In the ncme channel any non-blank account is accepted, since a
        // username may be used.
        binding.loginPwd.btnLogin.isEnabled =
            (!binding.loginPwd.etPassword.text.isNullOrEmpty()
                    && (binding.loginPwd.etPhone.text.toString().replace(" ", "").trim().length == 11
                    || (getChannel() == "ncme" && binding.loginPwd.etPhone.text.toString().isNotBlank())))
    }


    /**
     * 密码登录
     * @param captcha 验证码
     */
    private fun pwdLogin(captcha: String?) {
        // Everything below runs inside the block handed to usrProtocol4Login along with the
        // password page's agreement flag. The captcha is null on a normal click and carries the
        // code when called from the captcha dialog.
        UsrProtocolUtil.usrProtocol4Login(
            protocolOriPwdCheck
        ) {
            //展示loading
            showLoading()
            // Spaces are stripped from the account and the password is trimmed before sending,
            // matching how refreshPwdLoginBtn counts characters.
            val phone = binding.loginPwd.etPhone.text.toString().replace(" ", "")
            val password = binding.loginPwd.etPassword.text.toString().trim()
            // Each call observes a new LiveData from loginByPwd with this activity as owner.
            mViewModel.loginByPwd(phone, password, captcha).observe(this) { loginMessage: LoginRepository.Message ->
                when (loginMessage.code) {
                    ResponseCode.CODE_SUCCESS -> {
                        val successJson = JSONObject().apply {
                            put("status", "success")
                        }
                        val service: EventTrackingService? =
                            Router.getService(EventTrackingService::class.java, "/event_track_service")
                        service?.track("LogOn_PasswordSubmit", successJson)

                        // A successful password check is not enough: the login is marked and
                        // routed only after the tenant refresh also returns success, otherwise its
                        // message is toasted.
                        mViewModel.refreshLoginTenant().observe(this) { tenantMessage: LoginRepository.Message ->
                            when (tenantMessage.code) {
                                ResponseCode.CODE_SUCCESS -> {
                                    LoginStorage.get().isLogin = true
                                    // Forwards the PUSH_MESSAGE extra that startAction stored, so
                                    // the next screen can act on it.
                                    SaasRouterUtil.loginCompleted(
                                        this,
                                        intent.getStringExtra("PUSH_MESSAGE")
                                    )
                                }
                                else -> showToast(tenantMessage.msg)
                            }
                        }
                    }

                    // This code only toasts the server message and sends no fail tracking event,
                    // unlike the else branch.
                    ResponseCode.ERROR_LOGIN_BY_SMS -> showToast(loginMessage.msg)

                    // Both needing a captcha and a wrong captcha reopen the dialog, whose submit
                    // calls pwdLogin again with the new code.
                    ResponseCode.ERROR_NEED_CAPTCHA, ResponseCode.ERROR_CAPTCHA_ERROR -> showPwdLoginCaptchaDialog()
                    else -> {
                        val failJson = JSONObject().apply {
                            put("status", "fail")
                        }
                        val service: EventTrackingService? =
                            Router.getService(EventTrackingService::class.java, "/event_track_service")
                        service?.track("LogOn_PasswordSubmit", failJson)
                        showToast(loginMessage.msg)
                    }
                }
                // Runs after every login result, including success while the tenant refresh is
                // still pending.
                hideLoading()
            }
        }
    }

    /**
     * 展示密码登录图验弹窗
     */
    private fun showPwdLoginCaptchaDialog() {
        //收起软键盘
        safeKeyboard?.let {
            // The safe keyboard is collapsed first when it reports that it still needs manual
            // handling, before the dialog is shown.
            if (it.stillNeedOptManually(false)) {
                it.hideKeyboard()
            }
        }
        val dialog = GraphicVerCodeDialog.getInstance()
        dialog.show(this.getSupportFragmentManager(), "pwdLoginGraphicVerCodeDialog")
        dialog.setClickListener(object : IClickSubmitListener {
            override fun onClick(authCode: String) {
                //重新登录
                pwdLogin(authCode)
                // The retry starts before the dialog is dismissed; its result arrives through a
                // new observer.
                dialog.dismiss()
            }
        })
    }

    /**
     * 图验
     */
    private fun showSmsGraphicDialog() {
        // Uses a different fragment tag from the password captcha dialog; submit reruns gainSms
        // with the entered code.
        val dialog = GraphicVerCodeDialog.getInstance()
        dialog.show(this.getSupportFragmentManager(), "GraphicVerCodeDialog")
        dialog.setClickListener(object : IClickSubmitListener {
            override fun onClick(authCode: String) {
                gainSms(authCode)
                dialog.dismiss()
            }
        })
    }

    /**
     * 重置登录标题
     */
    private fun resetTitle() {
        binding.tvName.setText(getString(if (isPwdLogin) R.string.pwd_login_title else R.string.sms_login_title))
    }

    /**
     * 切换密码登陆方式
     */
    private fun switchLoginMethod() {
        // Only a switch to the password page is tracked.
        if (isPwdLogin) {
            val service: EventTrackingService? =
                Router.getService(EventTrackingService::class.java, "/event_track_service")
            service?.track("LogOn_ClickPassword")
            switchPwdLogin()
        } else {
            switchSmsLogin()
        }
    }

    /**
     * 切换密码登录页面
     */
    private fun switchPwdLogin() {
        binding.loginSms.llPhoneRootView.visibility = View.GONE
        binding.loginPwd.llPwdRootView.visibility = View.VISIBLE
        binding.loginPwd.etPhone.requestFocus()
        isPwdLogin = true
        resetTitle()

        // Each page has its own checkbox, so the stored flag for this page is written back on
        // every switch.
        binding.loginPwd.cbAgreement.setSelected(protocolOriPwdCheck)
    }

    /**
     * 切换短信登录页面
     */
    private fun switchSmsLogin() {
        binding.loginSms.llPhoneRootView.visibility = View.VISIBLE
        binding.loginPwd.llPwdRootView.visibility = View.GONE
        binding.loginSms.etInputPhone.requestFocus()
        isPwdLogin = false
        resetTitle()

        binding.loginSms.cbAgreement.setSelected(protocolOriSmsCheck)
    }

    /**
     * The input tracking event fires on every attempt, before the agreement check in
     * usrProtocol4Login.
     */
    private fun gainSms(authCode: String?) {

        val service: EventTrackingService? =
            Router.getService(EventTrackingService::class.java, "/event_track_service")
        service?.track("LogOn_Input")
        UsrProtocolUtil.usrProtocol4Login(
            protocolOriSmsCheck
        ) {
            //展示loading
            val phone = binding.loginSms.etInputPhone.text.toString().replace(" ", "").trim()
            showLoading()
            // The authCode is null on a plain button click and carries the captcha text after the
            // graphic dialog.
            val value = mViewModel.sendSms(phone, authCode)
            value.observe(
                this
            ) { smsMessage: LoginRepository.Message ->
                when (smsMessage.code) {
                    ResponseCode.CODE_SUCCESS -> {
                        // Passes the captcha used, or an empty string when there was none, so the
                        // verification screen can resend with it. The phone is then saved as the
                        // login mobile.
                        LoginVerificationActivity.startAction(
                            this,
                            phone,
                            authCode ?: "",
                            intent.getStringExtra("PUSH_MESSAGE")
                        )
                        LoginStorage.get().mobile = phone
                    }

                    // The dialog opens for both codes, but only a wrong captcha also toasts the
                    // message.
                    ResponseCode.ERROR_NEED_CAPTCHA, ResponseCode.ERROR_CAPTCHA_ERROR -> {
                        showSmsGraphicDialog()
                        if (smsMessage.code == ResponseCode.ERROR_CAPTCHA_ERROR) {
                            showToast(smsMessage.msg)
                        }
                    }

                    else -> showToast(smsMessage.msg)
                }
                hideLoading()
            }
        }
    }

    /**
     * 用户协议隐私协议展示
     */
    private fun initUserPrivacyAgreement() {
        // Both pages start from the same seed; after this they are tracked separately.
        protocolOriPwdCheck = protocolOriCheck
        protocolOriSmsCheck = protocolOriCheck

        binding.loginSms.cbAgreement.setSelected(protocolOriCheck)
        binding.loginPwd.cbAgreement.setSelected(protocolOriCheck)

        //同意协议选择按钮点击
        binding.loginSms.cbAgreement.setOnClickListener { v: View ->
            v.isSelected = !v.isSelected
            if (isPwdLogin) {
                protocolOriPwdCheck = v.isSelected
            } else {
                protocolOriSmsCheck = v.isSelected
            }
        }
        binding.loginPwd.cbAgreement.setOnClickListener { v: View ->
            v.isSelected = !v.isSelected
            if (isPwdLogin) {
                protocolOriPwdCheck = v.isSelected
            } else {
                protocolOriSmsCheck = v.isSelected
            }
        }


        //用户协议,隐私协议点击
        val defaultColor = Color.parseColor("#4d272755")
        val linkColor = Color.parseColor("#6076FF")

        //密码登陆
        //密码登陆
        val tvUserPrivacyAgreement1: TextView = binding.loginPwd.tvUserPrivacyAgreement
        // LinkMovementMethod lets the click spans receive taps, and the transparent highlight
        // stops the text from being tinted when tapped.
        tvUserPrivacyAgreement1.highlightColor = Color.TRANSPARENT
        tvUserPrivacyAgreement1.movementMethod = LinkMovementMethod.getInstance()

        // The ncme channel adds a third clickable agreement and a separator; other channels show
        // only two agreements joined by one word.
        if (getChannel() == "ncme") {
            tvUserPrivacyAgreement1.text = SpanUtils()
                .append("我同意" + getChannelText())
                .setForegroundColor(defaultColor)
                .append("《用户协议》")
                .setClickSpan(linkColor, false, View.OnClickListener { UsrProtocolUtil.openUsrProtocolPage() })
                .append("、")
                .setForegroundColor(defaultColor)
                .append("《隐私协议》")
                .setClickSpan(linkColor, false, View.OnClickListener { UsrProtocolUtil.openUsrPrivacyProtocolPage() })
                .append("和")
                .setForegroundColor(defaultColor)
                .append("《中国医护在线服务协议》")
                .setClickSpan(linkColor, false, View.OnClickListener { UsrProtocolUtil.openNCMECommendPage() })
                .create()
        } else {
            tvUserPrivacyAgreement1.text = SpanUtils()
                .append("我同意" + getChannelText())
                .setForegroundColor(defaultColor)
                .append("《用户协议》")
                .setClickSpan(linkColor, false, View.OnClickListener { UsrProtocolUtil.openUsrProtocolPage() })
                .append("和")
                .setForegroundColor(defaultColor)
                .append("《隐私协议》")
                .setClickSpan(linkColor, false, View.OnClickListener { UsrProtocolUtil.openUsrPrivacyProtocolPage() })
                .create()
        }

        //验证码登陆
        //验证码登陆
        val tvUserPrivacyAgreement: TextView = binding.loginSms.tvUserPrivacyAgreement
        tvUserPrivacyAgreement.highlightColor = Color.TRANSPARENT
        tvUserPrivacyAgreement.movementMethod = LinkMovementMethod.getInstance()

        if (getChannel() == "ncme") {
            tvUserPrivacyAgreement.text = SpanUtils()
                .append("我同意" + getChannelText())
                .setForegroundColor(defaultColor)
                .append("《用户协议》")
                .setClickSpan(linkColor, false, View.OnClickListener { UsrProtocolUtil.openUsrProtocolPage() })
                .append("、")
                .setForegroundColor(defaultColor)
                .append("《隐私协议》")
                .setClickSpan(linkColor, false, View.OnClickListener { UsrProtocolUtil.openUsrPrivacyProtocolPage() })
                .append("和")
                .setForegroundColor(defaultColor)
                .append("《中国医护在线服务协议》")
                .setClickSpan(linkColor, false, View.OnClickListener { UsrProtocolUtil.openNCMECommendPage() })
                .create()
        } else {
            tvUserPrivacyAgreement.text = SpanUtils()
                .append("我同意" + getChannelText())
                .setForegroundColor(defaultColor)
                .append("《用户协议》")
                .setClickSpan(linkColor, false, View.OnClickListener { UsrProtocolUtil.openUsrProtocolPage() })
                .append("和")
                .setForegroundColor(defaultColor)
                .append("《隐私协议》")
                .setClickSpan(linkColor, false) { UsrProtocolUtil.openUsrPrivacyProtocolPage() }
                .create()
        }
    }

    /**
     * NCME渠道
     */
    private fun mergeViewWhenNCME() {
        // In ncme the find-password link and its divider are hidden, and the SMS page shows a
        // channel-specific hint.
        if (getChannel() == "ncme") {
            binding.loginPwd.viewLineThin.visibility = View.GONE
            binding.loginPwd.tvFindPwd.visibility = View.GONE
            binding.loginSms.tvLoginAgree.text = "中国继续医学教育网(NCME)网站用户可直接登录"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from registration is handled: its phone fills both pages and
        // the SMS page is shown.
        if (requestCode == REGISTER_REQ_CODE && resultCode == Activity.RESULT_OK) {
            val phone = data?.getStringExtra("register_phone_key")
            binding.loginPwd.etPhone.setText(phone)
            binding.loginSms.etInputPhone.setText(phone)
            switchSmsLogin()
        }
    }

    private fun showPrivacyDialog() {
        // Returns at once once the user has accepted, since acceptance sets isPrivacyShow.
        if (LoginStorage.get().isPrivacyShow) {
            return
        }
        if (privacyDialog == null) {
            // Accepting ticks both checkboxes and persists acceptance; declining opens the confirm
            // dialog, which can reopen this one or finish the screen.
            privacyDialog = PrivacyAgreementFragment.newInstance { clickOk ->
                if (clickOk) {
                    binding.loginSms.cbAgreement.setSelected(true)
                    binding.loginPwd.cbAgreement.setSelected(true)
                    LoginStorage.get().isPrivacyShow = true
                } else {
                    showConfirmDialog()
                }
            }
        }
        privacyDialog?.show(supportFragmentManager, "hx")
    }

    private fun showConfirmDialog() {
        // Built once and reused; its positive button loops back to showPrivacyDialog and its
        // negative button closes the login screen.
        if (confirmDialog == null) {
            val builder: AppDialog.Builder = AppDialog.Builder().apply {
                title(getString(R.string.privacy_agreement_dialog_title))
                content(getString(R.string.privacy_agreement_content))
                positive(getString(R.string.privacy_agreement_look)) {
                    showPrivacyDialog()
                }
                negative(getString(R.string.privacy_agreement_quit)) {
                    finish()
                }
            }
            confirmDialog = builder.build()

        }
        confirmDialog?.show(supportFragmentManager, "hx")
    }

    override fun onBackPressed() {
        // A back press first collapses the safe keyboard when it reports that it still needs
        // manual handling; only a later press leaves the screen.
        if (safeKeyboard!=null&&safeKeyboard!!.stillNeedOptManually(false)) {
            safeKeyboard!!.hideKeyboard() //是则要求安全键盘收起
            return
        }
        super.onBackPressed()
    }

    companion object {
        fun startAction(
            context: Context?,
            messageJson: String? = null,
            isLogout: Boolean? = true
        ) {
            // isLogout defaults to true, so the logout event is posted unless the caller passes
            // false or null. A null context still posts it but starts nothing.
            if (isLogout == true)
                LoginStateUtil.eventLogout()
            if (context != null) {
                val intent = Intent(context, LoginActivity::class.java)
                // NEW_TASK with CLEAR_TASK lets non-activity contexts start login and leaves it as
                // the only activity in the new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK

                intent.putExtra("PUSH_MESSAGE", messageJson)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Cleared after the first onResume so the initial focus request runs once.
     */
    var firstON = true
}
