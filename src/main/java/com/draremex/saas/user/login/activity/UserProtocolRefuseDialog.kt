/*
 * Shows a follow-up dialog after the agreement is refused, stating that service needs consent.
 * Refusing again only shows a toast and leaves this dialog open. Agreeing dismisses it and reopens
 * the consent dialog through UsrProtocolUtil with the same onAgreedListener, so the answer can
 * still reach the original caller. Binding setup and window sizing follow the same lifecycle order
 * as the consent dialog: the binding is made in onCreateView, used in onViewCreated, and the
 * window is sized in onStart.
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
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.DialogUserProtocolRefuseBinding
import com.draremex.saas.user.login.util.UsrProtocolUtil

class UserProtocolRefuseDialog : DialogFragment() {
    private lateinit var _binding: DialogUserProtocolRefuseBinding

    /**
     * Never invoked in this class; it is only forwarded to the reopened consent dialog.
     */
    var onAgreedListener: ((Boolean) -> Unit)? = null

    private val text1 = "若您不同意"
    private val text2 = "《用户协议》"
    private val text3 = "和"
    private val text4 = "《隐私协议》"
    private val text5 = "，我们将无法为您提供服务。"

    private val color1 = Color.parseColor("#272755")
    private val color2 = Color.parseColor("#6076FF")

    private val onClickListener: (View) -> Unit = {
        when(it.id){
            // There is no dismiss on this branch, so the dialog stays open after the toast.
            R.id.btnProtocolNo -> {
                //不同意
                "抱歉，同意协议前，我们将无法为您提供服务".showToast()
            }
            R.id.btnProtocolYes -> {
                //同意
                dismiss()
                UsrProtocolUtil.showUsrProtocolAgreeDialog(parentFragmentManager,onAgreedListener)
            }
        }
    }

    fun initView() {
        _binding.apply {
            tvProtocolContent.also {
                it.highlightColor = Color.TRANSPARENT
                it.movementMethod = LinkMovementMethod.getInstance()
                // Every segment uses color1 and none gets a click span, so the agreement titles
                // are plain text here even though LinkMovementMethod is set.
                it.text = SpanUtils()
                    .append(text1).setForegroundColor(color1)
                    .append(text2).setForegroundColor(color1)
                    .append(text3).setForegroundColor(color1)
                    .append(text4).setForegroundColor(color1)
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
        _binding = DialogUserProtocolRefuseBinding.inflate(inflater, container, false)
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
