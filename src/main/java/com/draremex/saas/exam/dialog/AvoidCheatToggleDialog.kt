/*
 * Warns the examinee about switching screens. When maxToggleNum is 0 it says switching is not
 * allowed. When maxToggleNum is positive it shows the used count from confirmBean and a
 * highlighted figure for how many more switches will trigger automatic submission. The button runs
 * the iNo callback and then dismisses. Window sizing, touch hooking, state-loss dismissal and
 * exception swallowing in show work as in the timer dialog.
 */
package com.draremex.saas.exam.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.draremex.saas.exam.databinding.DialogAvoidCheatWarningBinding
import com.draremex.saas.exam.net.responsebean.ExamMonitorConfirmBean

/**
 * <pre>
 *     desc   : 防作弊切屏
 * </pre>
 *
 */
class AvoidCheatToggleDialog constructor(
    private var maxToggleNum: Int,
    var confirmBean: ExamMonitorConfirmBean?,
    var hookListener: HookDispatchTouchEventListener? = null,
    private var iNo: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * The no-argument form gives maxToggleNum 0 and no callback, so the dialog shows the
     * not-allowed text and its button only closes it.
     */
    constructor() : this(0, null, null, null)

    private lateinit var _binding: DialogAvoidCheatWarningBinding

    /**
     * Returns silently when the dialog is not attached to a manager, and otherwise dismisses
     * allowing state loss.
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            // 未关联 FragmentManager 时不做处理
            return
        }
        super.dismissAllowingStateLoss()
    }

    fun initView() {
        _binding.run {
            // A negative maxToggleNum matches neither branch and keeps this default text.
            var sequence: CharSequence = "不允许切屏"
            if (maxToggleNum == 0) {
                sequence = SpanUtils().append("不允许切屏").create()
            } else if (maxToggleNum > 0) {
                sequence = SpanUtils()
                    .append("您已切屏 ${confirmBean?.usedNum ?: 0} 次 \n 再切屏 ")
                    .append(((confirmBean?.remainingNum ?: 0) + 1).toString())
                    .setForegroundColor(Color.parseColor("#FF8E25"))
                    .append(" 次，系统会自动交卷")
                    .create()
            }
            tvExamAvoidCheatWarningContent.text = sequence
            // iNo runs before dismiss and only from this button; closes that do not come through
            // it, such as cancelling, skip the callback.
            btnExamAvoidCheatWarningGotIt.setOnClickListener {
                iNo?.invoke()
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses HookTouchEventDialog with hookListener and this fragment's theme.
        return HookTouchEventDialog(requireContext(), theme, hookListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAvoidCheatWarningBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // The width is 75% of the screen width, and the height wraps the content.
                setLayout(
                    (ScreenUtils.getScreenWidth() * 0.75f).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The text and listener are set each time the view is created, so a recreated view reads
        // the current maxToggleNum and confirmBean.
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // 捕获异常后 dialog 并未显示
        try {
            // If show throws, the exception is only printed, and the caller cannot tell that
            // nothing appeared.
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
