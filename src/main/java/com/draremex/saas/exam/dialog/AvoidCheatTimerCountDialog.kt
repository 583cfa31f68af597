/*
 * Shows an inactivity warning that counts down from 5 seconds and closes itself at zero. Every
 * dismissal, whether by timeout, button or content tap, runs continueExam through onDismiss.
 * onStart sizes the window, draws the current count and launches a main-thread coroutine that
 * decrements the shared time field once a second and redraws the text. resetTime restores the
 * count for reuse, and onDestroy cancels the running job.
 */
package com.draremex.saas.exam.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.draremex.saas.exam.databinding.DialogAvoidCheatWarningBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * <pre>
 *     desc   : 防作弊计时
 * </pre>
 *
 */
class AvoidCheatTimerCountDialog constructor(
    var hookListener: HookDispatchTouchEventListener? = null,
    private val continueExam: (() -> Unit)? = null
) : DialogFragment() {

    private val TAG = AvoidCheatTimerCountDialog::class.java.simpleName
    private val timeCountDown = 5

    private lateinit var _binding: DialogAvoidCheatWarningBinding

    private var mJob: Job? = null

    /**
     * Shared by the countdown coroutine and updateTime. onStart does not reset it, so a reused
     * instance continues from its leftover value unless resetTime is called first.
     */
    var time = timeCountDown

    /**
     * The scope runs on the main dispatcher, so the coroutine can update views and call dismiss
     * directly. It is created on first use.
     */
    private val presenterScope by lazy { CoroutineScope(Dispatchers.Main + Job()) }

    private fun cancelTimer() {
    }

    private fun cancelJob() {
        // Only a running job is cancelled; when there is no job or it has already finished,
        // nothing happens.
        if (mJob?.isActive == true) {
            mJob?.cancel()
        }
    }

    private fun startTimer() {
        // Cancelling first stops a repeated onStart from running two countdowns that would both
        // decrement time.
        cancelJob()
        mJob = presenterScope.launch {
            // The first tick comes one second after onStart has already drawn the starting value.
            // Starting from 5, the ticks show 4, 3, 2, 1 and 0, and at 0 the dialog closes about
            // five seconds after it opened.
            delay(1000)
            while (true) {
                time--
                if (!isActive) {
                    break
                }
                updateTime()
                LogUtils.dTag(TAG, "5秒倒计时, 计时中... time = $time")
                // 倒计时结束 关闭弹窗
                if (time <= 0) {
                    if (!isActive) {
                        break
                    }
                    LogUtils.dTag(TAG, "5秒倒计时, 计时结束... time = $time")
                    // The job cancels itself right after dismiss, so the following delay throws
                    // cancellation and ends the otherwise endless loop.
                    dismiss()
                    cancelJob()
                }
                delay(1000)
            }
        }
    }

    private fun updateTime() {
        // Prevents a read of the lateinit binding before onCreateView has assigned it.
        if (!this::_binding.isInitialized) return
        val binding = _binding
        val spanUtils = SpanUtils()
        // Only the seconds figure is coloured orange; the text around it keeps the view's default
        // colour.
        spanUtils.append("您已长时间未操作\n")
            .append(time.toString())
            .setForegroundColor(Color.parseColor("#FF8E25"))
            .append(" 秒后, 系统将会自动交卷")
        binding.tvExamAvoidCheatWarningContent.text = spanUtils.create()
    }

    override fun dismiss() {
        // Dismissal allows state loss, so closing after onSaveInstanceState does not throw.
        if (fragmentManager == null) {
            // 未关联 FragmentManager 时不做处理
            return
        }
        super.dismissAllowingStateLoss()
    }

    /**
     * Neither listener calls continueExam itself; that callback comes from onDismiss once dismiss
     * goes through.
     */
    fun initView() {
        _binding.run {
            btnExamAvoidCheatWarningGotIt.text = "继续考试"
            btnExamAvoidCheatWarningGotIt.setOnClickListener {
                // 点击继续考试 回调并关闭弹窗
                cancelJob()
                dismiss()
            }
            content.setOnClickListener {
                // 点击内容区域 关闭弹窗
                cancelJob()
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes hookListener and this fragment's theme into HookTouchEventDialog instead of
        // creating a plain Dialog.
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

    override fun onDestroy() {
        // Stops the countdown so it can no longer update views or call dismiss after the fragment
        // is destroyed.
        cancelJob()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every close, whatever the cause, so continueExam fires once per dismissal.
        super.onDismiss(dialog)
        // 弹窗 dismiss 走下一步回调
        continueExam?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // The width is three quarters of the screen, for example 810 px on a screen 1080
                // px wide, and the height wraps the content.
                setLayout(
                    (ScreenUtils.getScreenWidth() * 0.75f).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        // The starting value is drawn immediately because the coroutine's first update waits one
        // second.
        updateTime()
        startTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // 捕获异常后 dialog 并未显示
        try {
            // The caller gets no failure signal; only a stack trace is printed.
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Call this before showing a used instance again so the countdown restarts at 5.
     */
    fun resetTime() {
        time = timeCountDown
    }
}
