/*
 * Shows a consent dialog with the agreement text and two tappable agreement titles, and records
 * the user's answer. Tapping agree marks the agreement in UsrProtocolUtil, invokes
 * onAgreedListener with true, resets the refusal count and closes. Tapping refuse opens the
 * refusal dialog with the same listener, bumps the count and may exit the app. The binding is
 * created in onCreateView and then used by initView from onViewCreated, so initView depends on
 * that order; onStart later sizes the window.
 */
package com.draremex.saas.user.login.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.utils.getChannelText
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.DialogUserProtocolBinding
import com.draremex.saas.user.login.util.UsrProtocolUtil
import com.leon.channel.helper.ChannelReaderUtil

class UserProtocolDialog : DialogFragment() {

    /**
     * Assigned only in onCreateView; reading it before that throws, because it is lateinit.
     */
    private lateinit var _binding: DialogUserProtocolBinding

    /**
     * Handed on to the refusal dialog, so the caller's callback is kept across a refuse-then-agree
     * round trip.
     */
    var onAgreedListener: ((Boolean) -> Unit)? = null

    /**
     * getChannelText() is evaluated once, when the fragment is constructed, not each time the
     * dialog is shown.
     */
    private val text1 = "请您务必审慎阅读、充分理解${getChannelText()}“用户协议”和“隐私协议”各条款，包括但不限于：为了向您提供课程服务，我们需要收集您的操作日志、设备信息等个人信息。请阅读"
    private val text2 = "《用户协议》"
    private val text3 = "和"
    private val text4 = "《隐私协议》"
    private val text5 = "，了解详细信息。如您同意，请点击“同意”开始接受我们的服务。"

    private val color1 = Color.parseColor("#272755")
    private val color2 = Color.parseColor("#6076FF")

    /**
     * Both buttons share this handler, which branches on the clicked view's id.
     */
    private val onClickListener: (View) -> Unit = {
        when (it.id) {
            R.id.btnProtocolNo -> {
                //拒绝
                UsrProtocolUtil.showUsrProtocolRefuseDialog(parentFragmentManager,onAgreedListener)
                UsrProtocolUtil.plusRefuseTimes()
                val channel = ChannelReaderUtil.getChannel(context)
                // The count is read after plusRefuseTimes, so it includes this tap. The app exits
                // only when the channel, trimmed and lowercased, equals "oppo"; on any other
                // channel the dialog just closes.
                if (UsrProtocolUtil.refuseTimes >= 3) {
                    when (channel.trim().lowercase()) {
                        "oppo" -> AppUtils.exitApp()
                    }
                }
                // Runs after the refusal dialog has been requested on the parent fragment manager.
                dismiss()
            }

            R.id.btnProtocolYes -> {
                //同意
                UsrProtocolUtil.setUsrProtocolAgreed(true)
                onAgreedListener?.invoke(true)
                UsrProtocolUtil.resetRefuseTimes()
                dismiss()
            }
        }
    }

    fun initView() {
        _binding.apply {
            tvProtocolContent.also {
                // A transparent highlight keeps link taps from leaving a colored box.
                // LinkMovementMethod is what lets the click spans receive touches.
                it.highlightColor = Color.TRANSPARENT
                it.movementMethod = LinkMovementMethod.getInstance()
                // Each style call applies to the segment appended just before it. Body text gets
                // color1, and the two titles get color2 with underlining turned off (false), each
                // opening its own page.
                it.text = SpanUtils()
                    .append(text1).setForegroundColor(color1)
                    .append(text2)
                    .setClickSpan(color2,false){ view ->
                        VdsAgent.lambdaOnClick(view)
                        UsrProtocolUtil.openUsrProtocolPage()
                    }
                    .append(text3).setForegroundColor(color1)
                    .append(text4)
                    .setClickSpan(color2,false){ view ->
                        VdsAgent.lambdaOnClick(view)
                        UsrProtocolUtil.openUsrPrivacyProtocolPage()
                    }
                    .append(text5).setForegroundColor(color1)
                    .create()
            }

            btnProtocolNo.throttleClick(onClick = onClickListener)
            btnProtocolYes.throttleClick(onClick = onClickListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogUserProtocolBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            //设置宽度
            setLayout((ScreenUtils.getScreenWidth() * 0.72).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            //透明背景
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }


}
