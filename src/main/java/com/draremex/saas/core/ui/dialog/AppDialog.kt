/*
 * Builds and shows a frameless dialog fragment with an optional title, content, custom view and up
 * to two buttons, all driven by its arguments Bundle. Builder stores strings, text appearance ids
 * and a theme under the companion keys, and sets the click and dismiss listeners as plain fields
 * on the new instance. onCreate picks the theme. onCreateView inflates the layout, adds any custom
 * view and runs the setup methods, which hide each part whose string key is absent. onStart then
 * sizes the window and clears its background.
 */
package com.draremex.saas.core.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.draremex.saas.core.R
import com.draremex.saas.core.databinding.AppDialogBinding
import com.draremex.saas.core.ui.changeVisibilityToGone

class AppDialog : DialogFragment() {
    interface OnCreateCustomViewListener {
        fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup): View
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    interface OnNegativeClickListener {
        fun onNegativeClick()
    }

    interface OnPositiveClickListener {
        fun onPositiveClick()
    }

    /**
     * Assigned in onCreateView. Every setup method reads it, and as a lateinit property it throws
     * if read before that assignment.
     */
    lateinit var binding: AppDialogBinding
    /**
     * The listeners are kept only on this instance, not in arguments. Each may stay null, in which
     * case its event triggers no callback.
     */
    var onCreateCustomViewListener: OnCreateCustomViewListener? = null
    var onDismissListener: OnDismissListener? = null
    var onNegativeClickListener: OnNegativeClickListener? = null
    var onPositiveClickListener: OnPositiveClickListener? = null

    /**
     * A missing CONTENT hides the view. Bundle.getInt returns 0 for a missing key, so 0 is treated
     * as "no appearance override".
     */
    private fun setupContent() {
        val showContent = arguments?.getString(CONTENT)
        if (showContent != null) {
            binding.tvContent.text = showContent
        } else {
            binding.tvContent.changeVisibilityToGone()
        }

        val contentTextAppearance = arguments?.getInt(CONTENT_TEXT_APPEARANCE) ?: 0
        // An explicit content appearance wins over the title check. The highlight style therefore
        // applies only when no content appearance was set and TITLE is absent.
        if (contentTextAppearance != 0) {
            TextViewCompat.setTextAppearance(binding.tvContent, contentTextAppearance)
        } else if (arguments?.getString(TITLE) == null) {
            // Without a title the content is shown in the highlighted style
            TextViewCompat.setTextAppearance(binding.tvContent, R.style.AppTextAppearance_Dialog_Content_HighLight)
        }
    }

    private fun setupNegativeButton() {
        // The click callback runs before dismiss, so it always fires before onDismissListener,
        // which onDismiss calls once the dialog closes.
        binding.btnNegative.setOnClickListener {
            onNegativeClickListener?.onNegativeClick()
            dismiss()
        }
        val showNegative = arguments?.getString(NEGATIVE)
        if (showNegative != null) {
            binding.btnNegative.text = showNegative
        } else {
            binding.btnNegative.changeVisibilityToGone()
        }

        val negativeTextAppearance = arguments?.getInt(NEGATIVE_TEXT_APPEARANCE) ?: 0
        if (negativeTextAppearance != 0) {
            TextViewCompat.setTextAppearance(binding.btnNegative, negativeTextAppearance)
        }
    }

    private fun setupPositiveButton() {
        binding.btnPositive.setOnClickListener {
            onPositiveClickListener?.onPositiveClick()
            dismiss()
        }
        val showPositive = arguments?.getString(POSITIVE)
        if (showPositive != null) {
            binding.btnPositive.text = showPositive
        } else {
            // Only a missing positive button also hides the vVSepLine view. A missing negative
            // button leaves it visible.
            binding.btnPositive.changeVisibilityToGone()
            binding.vVSepLine.changeVisibilityToGone()
        }

        val positiveTextAppearance = arguments?.getInt(POSITIVE_TEXT_APPEARANCE) ?: 0
        if (positiveTextAppearance != 0) {
            TextViewCompat.setTextAppearance(binding.btnPositive, positiveTextAppearance)
        }
    }

    private fun setupTitle() {
        val showTitle = arguments?.getString(TITLE)
        if (showTitle != null) {
            binding.tvTitle.text = showTitle
        } else {
            binding.tvTitle.changeVisibilityToGone()
        }
        val titleTextAppearance = arguments?.getInt(TITLE_TEXT_APPEARANCE) ?: 0
        if (titleTextAppearance != 0) {
            TextViewCompat.setTextAppearance(binding.tvTitle, titleTextAppearance)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, with no arguments, or with THEME stored as 0, the theme is
        // R.style.BaseAppTheme_Dialog. Any other id is used as is, together with STYLE_NO_FRAME.
        val theme = (if (arguments != null) requireArguments().getInt(THEME, 0) else 0).let {
            if (it == 0) R.style.BaseAppTheme_Dialog else it
        }
        setStyle(STYLE_NO_FRAME, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.app_dialog, container, false)

        // The listener gets flCustomView only as the parent for inflation. The view it returns is
        // added here, so it must not already have a parent, since addView rejects a child that has
        // one.
        val customView = onCreateCustomViewListener?.onCreateCustomView(inflater, binding.flCustomView)
        customView?.also {
            binding.flCustomView.addView(it, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            )
        }

        // These methods need binding and read the arguments independently of each other, so they
        // run after inflation.
        setupTitle()
        setupContent()
        setupNegativeButton()
        setupPositiveButton()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // Width example: a display 1080 px wide gives (1080 * 0.72).toInt() = 777 px, and the
        // height wraps the content. The transparent drawable replaces the window's default
        // background, so only the inflated layout is drawn.
        val display = activity?.windowManager?.defaultDisplay
        // Dialog width is a fixed share of the screen width
        dialog?.window?.setLayout((display!!.width * WINDOW_PERCENTAGE).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Collects the settings in one Bundle and the listeners in fields. Each setter overwrites any
     * earlier value for the same key, and build passes that Bundle to the new dialog as its
     * arguments.
     */
    class Builder {
        private var onCreateCustomViewListener: OnCreateCustomViewListener? = null
        private var onDismissListener: OnDismissListener? = null
        private var onNegativeClickListener: OnNegativeClickListener? = null
        private var onPositiveClickListener: OnPositiveClickListener? = null

        private val args = Bundle()

        fun build(): AppDialog {
            return AppDialog().apply {
                arguments = args
                onDismissListener = this@Builder.onDismissListener
                onNegativeClickListener = this@Builder.onNegativeClickListener
                onPositiveClickListener = this@Builder.onPositiveClickListener
                onCreateCustomViewListener = this@Builder.onCreateCustomViewListener
            }
        }

        fun content(text: String) {
            args.putString(CONTENT, text)
        }

        fun contentTextAppearance(resId: Int) {
            args.putInt(CONTENT_TEXT_APPEARANCE, resId)
        }

        /**
         * Calling this without onClick keeps any listener set by an earlier call. The button still
         * dismisses the dialog when clicked.
         */
        fun negative(text: String, onClick: (() -> Unit)? = null) {
            args.putString(NEGATIVE, text)
            onClick?.also {
                onNegativeClickListener = object : OnNegativeClickListener {
                    override fun onNegativeClick() = it()
                }
            }
        }

        fun negativeTextAppearance(resId: Int) {
            args.putInt(NEGATIVE_TEXT_APPEARANCE, resId)
        }

        fun positive(text: String, onClick: (() -> Unit)? = null) {
            args.putString(POSITIVE, text)
            onClick?.also {
                onPositiveClickListener = object : OnPositiveClickListener {
                    override fun onPositiveClick() = it()
                }
            }
        }

        fun positiveTextAppearance(resId: Int) {
            args.putInt(POSITIVE_TEXT_APPEARANCE, resId)
        }

        fun theme(themeId: Int) {
            args.putInt(THEME, themeId)
        }

        fun title(text: String) {
            args.putString(TITLE, text)
        }

        fun titleTextAppearance(resId: Int) {
            args.putInt(TITLE_TEXT_APPEARANCE, resId)
        }
    }


    /**
     * Bundle keys written by Builder and read by onCreate and the setup methods.
     */
    companion object {
        const val CONTENT = "SHOW_CONTENT"
        const val CONTENT_TEXT_APPEARANCE = "CONTENT_TEXT_APPEARANCE"
        const val NEGATIVE = "SHOW_NEGATIVE"
        const val NEGATIVE_TEXT_APPEARANCE = "NEGATIVE_TEXT_APPEARANCE"
        const val POSITIVE = "SHOW_POSITIVE"
        const val POSITIVE_TEXT_APPEARANCE = "POSITIVE_TEXT_APPEARANCE"
        const val THEME = "THEME"
        const val TITLE = "SHOW_TITLE"
        const val TITLE_TEXT_APPEARANCE = "TITLE_TEXT_APPEARANCE"

        /**
         * Share of the display width given to the dialog window in onStart.
         */
        private const val WINDOW_PERCENTAGE = 0.72
    }
}
