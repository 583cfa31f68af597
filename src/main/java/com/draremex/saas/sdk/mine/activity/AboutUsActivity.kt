/*
 * Shows the About page. onCreate inflates the binding and then calls initView, which wires the
 * back button, the version label, the update check and the two protocol links. For the "aqm"
 * channel, initView also loads a support phone number through the view model. After that, onCreate
 * creates a VersionManager, requests an optional update and logs the push registration ID.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.jpush.android.api.JPushInterface
import com.draremex.foundation.ext.visible
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.base.utils.isNCME
import com.draremex.saas.sdk.databinding.ActivityAboutUsBinding
import com.draremex.saas.sdk.home.update.VersionManager
import com.draremex.saas.sdk.mine.viewmodel.AboutUsVeiwModel
import com.draremex.saas.user.login.util.UsrProtocolUtil

/**
 * 关于我们页面
 */
@Suppress("DEPRECATION")
class AboutUsActivity:BaseAppActivity<AboutUsVeiwModel>() {
    companion object{
        fun startAction(context: Context?){
            context?.startActivity(Intent(context,AboutUsActivity::class.java))
        }
        const val BAIDU = "https://www.baidu.com"
    }
    override val mViewModel: AboutUsVeiwModel by  viewModels()
    private lateinit var _binding :ActivityAboutUsBinding
    private lateinit var versionManager: VersionManager

    fun initView(){
        _binding.titleBar.back.visible()
        _binding.titleBar.back.setOnClickListener {
            finish()
        }
        // Non-NCME builds show "V2.59.0" and NCME builds show "V1.0.0". The "mental" channel then
        // overrides either label with "1.0.0", which has no V prefix.
        _binding.tvVersionName.text = if (!isNCME()) "V2.59.0" else "V1.0.0"
        if (getChannel() == "mental") {
            _binding.tvVersionName.text = "1.0.0"
        }
        // versionManager is a lateinit assigned after initView returns. This is fine because the
        // listener reads it only when tapped.
        _binding.llCheckUpdate.setOnClickListener {
            versionManager.manuelCheckUpdate()
        }
        //隐私政策
        _binding.llPrivacyAgreement.setOnClickListener {
            UsrProtocolUtil.openUsrPrivacyProtocolPage()
        }
        //用户协议
        _binding.llUserAgreement.setOnClickListener {
            UsrProtocolUtil.openUsrProtocolPage()
        }
        if (getChannel()== "aqm"){
            // The observer is bound before getCallData is called, so the loaded result is
            // delivered to it. A null or empty number hides both llPhone and llyh.
            bind(mViewModel.callDataLD){
                if (it.callsTelephone.isNullOrEmpty()){
                    _binding.llPhone.visibility = View.GONE
                    _binding.llyh.visibility = View.GONE
                }else{
                    _binding.llPhone.visibility = View.VISIBLE
                    _binding.llyh.visibility = View.VISIBLE
                    _binding.tvPhoneCall.text=it.callsTelephone
                    // Assigning flags replaces every existing paint flag with the underline flag
                    // alone. invalidate() then redraws the text.
                    _binding.tvPhoneCall.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    _binding.tvPhoneCall.invalidate()
                    _binding.tvPhoneCall.setOnClickListener { _ ->
                        try {
                            val intent = Intent()
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call. Any exception, such as no app being able to handle
                            // the intent, is swallowed.
                            intent.action = Intent.ACTION_DIAL
                            intent.data = Uri.parse("tel:${it.callsTelephone!!}")
                            _binding.tvPhoneCall.context.startActivity(intent)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            mViewModel.getCallData()
        }else{
            // Other channels hide only llPhone, so llyh keeps the visibility set in the layout.
            _binding.llPhone.visibility = View.GONE
        }
        mergeNCMEView()
    }
    /**
     * This runs last in initView, so for NCME it hides the update row and its divider regardless
     * of the settings made earlier.
     */
    fun mergeNCMEView(){
        if (isNCME()) {
            _binding.llCheckUpdate.visibility = View.GONE
            _binding.lineCheck.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initView()
        //请求可选更新版本
        versionManager = VersionManager(this)
        versionManager.requestOptionalUpdate()
        // Prints the JPush registration ID to standard output on every creation.
        System.out.println("RegistrationId is ${JPushInterface.getRegistrationID(this)}")
    }
}
