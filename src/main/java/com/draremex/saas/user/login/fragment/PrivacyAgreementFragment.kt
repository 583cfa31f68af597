/*
 * Shows a modal consent dialog whose body text is built from string resources, with two tappable
 * segments that open an in-app web page for the user agreement and the privacy agreement. A caller
 * creates it through newInstance and passes a callback that gets true when the positive button is
 * tapped and false for the negative one. The binding is inflated in onCreateView and filled in
 * onViewCreated, so initView must not run before inflation. onStart sizes the window to 72% of the
 * display width and gives it a transparent background.
 */
package com.draremex.saas.user.login.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.draremex.saas.core.web.PrivacyWebViewActivity
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.FragmentPrivacyAgreementBinding

class PrivacyAgreementFragment : DialogFragment() {

    private lateinit var _binding: FragmentPrivacyAgreementBinding

    /**
     * Stays null when the fragment is built without newInstance, and then the buttons only dismiss
     * the dialog.
     */
    private var dismissCallback: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(dismissCallback: (Boolean) -> Unit): PrivacyAgreementFragment {
            return PrivacyAgreementFragment().apply {
                this.dismissCallback = dismissCallback
            }
        }
    }

    fun initView() {
        _binding.apply {
            // dismiss is called before the callback, so the callback runs while the dialog is
            // already closing.
            tvNegative.setOnClickListener {
                dismiss()
                dismissCallback?.invoke(false)
            }
            tvPositive.setOnClickListener {
                dismiss()
                dismissCallback?.invoke(true)
            }
            // The text is built by appending in this order: front text, clickable user agreement,
            // connector, clickable privacy agreement, then the tail text.
            tvContent.append(getString(R.string.privacy_tips_front))
            val userAgreement = SpannableStringBuilder(getString(R.string.privacy_tips_user))
            // The span covers the whole segment, from 0 to its length, and its exclusive flags
            // stop later appended text from joining the link.
            userAgreement.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //用户协议
                    PrivacyWebViewActivity.startAction(activity, "http://www.baidu.com", getString(R.string.user_agreement))
                }

                // Recolours the link text and turns off the underline that ClickableSpan draws by
                // default.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context!!.resources.getColor(R.color.color_3377FF)
                    ds.isUnderlineText = false
                }
            }, 0, userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvContent.append(userAgreement)
            tvContent.append(getString(R.string.privacy_tips_and))
            val privacyAgreement = SpannableStringBuilder(getString(R.string.privacy_tips_privacy))
            privacyAgreement.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //隐私协议
                    PrivacyWebViewActivity.startAction(activity, "http://www.baidu.com", getString(R.string.privacy_agreement))

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context!!.resources.getColor(R.color.color_3377FF)
                    ds.isUnderlineText = false
                }
            }, 0, privacyAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvContent.append(privacyAgreement)
            // LinkMovementMethod sends taps to the ClickableSpans, and without it the links show
            // but ignore clicks.
            tvContent.movementMethod = LinkMovementMethod()
            tvContent.append(getString(R.string.privacy_tips_behind))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPrivacyAgreementBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        val width = activity?.windowManager?.defaultDisplay
        // For a display 1080 pixels wide, 1080 × 0.72 = 777.6, and toInt cuts this to a width of
        // 777 px, while the height wraps the content.
        dialog?.window?.setLayout((width?.width?.times(0.72))!!.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // Swaps the default dialog window background for a transparent one, so only the inflated
        // layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }
}
