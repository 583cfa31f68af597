/*
 * Shows a login screen that signs the user in with a sign value passed in the intent, with no
 * password entry. startAction packs the push message, phone and sign into the intent; the lazy
 * phone and sign fields read them back. onCreate must assign binding before the init functions
 * run, because each of them reads it. A login tap passes protocolChecked to
 * UsrProtocolUtil.usrProtocol4Login together with the login block. That block runs ztLogin, then
 * refreshLoginTenant, and only after both succeed does it mark the user logged in and hand off to
 * SaasRouterUtil.
 */
package com.draremex.saas.user.login.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.getChannelText
import com.draremex.saas.core.module.IModuleService
import com.draremex.saas.core.ui.dialog.AppDialog
import com.draremex.saas.router.SaasRouterUtil
import com.draremex.saas.router.service.EventTrackingService
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.ActivityZtLoginNoPasswordBinding
import com.draremex.saas.user.login.api.ResponseCode
import com.draremex.saas.user.login.fragment.PrivacyAgreementFragment
import com.draremex.saas.user.login.util.UsrProtocolUtil
import com.draremex.saas.user.login.viewmodel.LoginViewModel
import com.sankuai.waimai.router.Router
import org.json.JSONObject

class ZTLoginNoPassActivity : BaseAppActivity<LoginViewModel>() {

    companion object {
        const val signKey = "SIGN_KEY"
        const val phoneNumKey = "PHONE_NUM"


        /**
         * Returns silently when context is null. A null phoneNum is stored as an empty string,
         * while sign and the push message are stored as given, which may be null.
         */
        fun startAction(
                context: Context?,
                messageJson: String? = null,
                phoneNum: String? = null,
                sign: String? = null,
        ) {
            if (context == null) return
            val intent = Intent(context, ZTLoginNoPassActivity::class.java).apply {
                putExtra("PUSH_MESSAGE", messageJson)
                putExtra(phoneNumKey, phoneNum ?: "")
                putExtra(signKey, sign)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate right after inflation; any access before that throws.
     */
    lateinit  var binding: ActivityZtLoginNoPasswordBinding
    override val mViewModel by viewModels<LoginViewModel>()
    private var confirmDialog: AppDialog? = null
    private var privacyDialog: PrivacyAgreementFragment? = null
    /**
     * Read from the intent on first access; a missing extra yields an empty string.
     */
    val phone: String by lazy { intent.getStringExtra(phoneNumKey) ?: "" }
    val sign: String by lazy { intent.getStringExtra(signKey) ?: "" }
    /**
     * Mirrors the checkbox's selected state through its click listener and gates login through
     * usrProtocol4Login.
     */
    var protocolChecked: Boolean = false


    private fun initListener() {
        viewScope(binding.tvLogin){ throttleClick {
                UsrProtocolUtil.usrProtocol4Login(protocolChecked){
                    showLoading()
                    // On a success code the attempt is tracked as success and the tenant refresh
                    // starts. Otherwise it is tracked as fail and the message is toasted.
                    mViewModel.ztLogin(sign).observe(this@ZTLoginNoPassActivity){
                        if(it.code==ResponseCode.CODE_SUCCESS){
                            val jsonObject = JSONObject()
                            jsonObject.put("status", "success")
                            (Router.getService(EventTrackingService::class.java, "/event_track_service") as EventTrackingService?)?.track(
                                "LogOn_PasswordSubmit", jsonObject)

                            // Only when this second call also succeeds is isLogin set and the
                            // activity finished; on failure the user stays here and sees the
                            // message.
                            mViewModel.refreshLoginTenant().observe(this@ZTLoginNoPassActivity){
                                if(it.code==ResponseCode.CODE_SUCCESS){
                                    LoginStorage.get().isLogin=true
                                    SaasRouterUtil.loginCompleted(this@ZTLoginNoPassActivity,intent.getStringExtra("PUSH_MESSAGE"))
                                    finish()
                                }else{
                                    showToast(it.msg)
                                }
                            }
                        }else{
                            val jsonObject = JSONObject()
                            jsonObject.put("status", "fail")
                            (Router.getService(EventTrackingService::class.java, "/event_track_service") as EventTrackingService?)?.track(
                                "LogOn_PasswordSubmit", jsonObject)
                            showToast(it.msg)
                        }
                        // Runs after the first response whatever its code, so loading is hidden
                        // before the tenant refresh answers.
                        hideLoading()
                    }
                }
        } }
        viewScope(binding.delete){
            throttleClick {
                // Returns to LoginActivity and forwards the same push message, so it is not lost
                // when this screen closes.
                LoginActivity.startAction(context, intent.getStringExtra("PUSH_MESSAGE"), false)
                finish()
            }
        }
        viewScope(binding.cbAgreement){
            throttleClick {
                // The selected state serves as the checked flag, so it is flipped by hand on each
                // throttled click.
                isSelected = !isSelected
                protocolChecked=isSelected
            }
        }

    }

    private fun initUserPrivacyAgreement() {
        val startColor = Color.parseColor("#4d272755")
        val endColor = Color.parseColor("#6076FF")
        // Builds a muted prefix with the channel text, then two clickable spans in the accent
        // colour, each opening its own protocol page.
        val agreementText = SpanUtils().append("我同意${getChannelText()}").setForegroundColor(startColor)
            .append("《用户协议》").setClickSpan(endColor, false) {
                UsrProtocolUtil.openUsrProtocolPage()
            }.append("和").setForegroundColor(startColor).append("《隐私协议》")
            .setClickSpan(endColor, false) {
                UsrProtocolUtil.openUsrPrivacyProtocolPage()
            }.create()
        binding.tvUserPrivacyAgreement.run {
            // LinkMovementMethod is needed for the click spans to receive taps; a transparent
            // highlight avoids a coloured flash on tap.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            text = agreementText
        }
    }

    private fun initView() {
        binding.tvPhone.text = mergePhone(phone)
    }

    // Masks the 4th to 7th digits of an 11-digit phone number with '*'.
    private fun mergePhone(originPhone: String): String {
        val builder = StringBuilder()
        // Empty or non-11-character input is returned unchanged. For example, "13812345678"
        // becomes "138****5678": indices 3 to 6 are replaced.
        if (originPhone.isEmpty()) return originPhone
        if (originPhone.length != 11) return originPhone
        // split("") yields empty strings at both ends; removing them makes each index match one
        // character.
        originPhone.split("").toMutableList().apply {
            removeAll { it.isEmpty() }
        }.forEachIndexed { index, c ->
            if (index in 3..6) {
                builder.append("*")
            } else {
                builder.append(c)
            }
        }
        return builder.toString()
    }


    /**
     * Built once and reused. The positive button opens the privacy dialog and the negative button
     * closes the activity.
     */
    private fun showConfirmDialog() {
        if (null == confirmDialog) {
            val builder = AppDialog.Builder()
            builder.title(getString(R.string.privacy_agreement_dialog_title))
            builder.content(getString(R.string.privacy_agreement_content))
            builder.positive(getString(R.string.privacy_agreement_look)) {
                showPrivacyDialog()
            }
            builder.negative(getString(R.string.privacy_agreement_quit)) {
                finish()
            }
            confirmDialog = builder.build()
        }
        confirmDialog?.show(supportFragmentManager, "hx")
    }

    private fun showPrivacyDialog() {
        // Once agreement has been stored, the dialog never shows again.
        if (LoginStorage.get().isPrivacyShow) return
        if (null == privacyDialog) {
            // Agreeing selects the checkbox and stores the flag; declining shows the confirm
            // dialog, so the two dialogs alternate until the user agrees or quits.
            privacyDialog = PrivacyAgreementFragment.newInstance { agree ->
                if (agree) {
                    binding.cbAgreement.isSelected = true
                    LoginStorage.get().isPrivacyShow=true
                } else {
                    showConfirmDialog()
                }
            }
        }
        privacyDialog?.show(supportFragmentManager, "hx")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityZtLoginNoPasswordBinding.inflate(layoutInflater)
        this.binding=binding
        setContentView(binding.root)
        // Every registered IModuleService is told setNoNeedSetPassWorld before the screen is set
        // up.
        Router.getAllServices(IModuleService::class.java).forEach { it.setNoNeedSetPassWorld() }
        initUserPrivacyAgreement()
        initView()
        initListener()
    }
}
