/*
 * Rating prompt that passes the chosen score (1, 2 or 3) to onCommit and, once the caller reports
 * success through onCommitSuccess, shows only the chosen option with a thank-you title and closes
 * itself three seconds later. The window is an AiHookTouchEventDialog with no touch hook, and
 * tapping outside does not close it. The close button and the timed close both call onDismiss
 * before dismissing, so the caller hears about either exit. A pending timer is cancelled in
 * onDestroy.
 */
package com.draremex.saas.course.courseai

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
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.course.R
import com.draremex.saas.course.databinding.DialogAiPleaseCommitBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiPleaseCommitDialog(
    private val type: Int = 1,
    private val onCommit: ((Int) -> Unit)? = null,
    private val onDismiss: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * Set in onCreateView and never cleared; initView and onCommitSuccess force-unwrap it, so they
     * must run only after the view exists.
     */
    private var _binding: DialogAiPleaseCommitBinding? = null
    private val TAG = AiPleaseCommitDialog::class.java.simpleName

    /**
     * Sending a score leaves the dialog open; closing is left to the close button or to the timer
     * started by onCommitSuccess.
     */
    fun initView() {
        _binding!!.apply {
            close.throttleClick {
                onDismiss?.invoke()
                dismiss()
            }
            noGood.throttleClick { onCommit?.invoke(1) }
            good.throttleClick { onCommit?.invoke(2) }
            veryGood.throttleClick { onCommit?.invoke(3) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the framework recreates has no callbacks, so it closes instead of showing dead buttons.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AiHookTouchEventDialog(requireContext(), theme, null)
        // Outside taps do not close it, leaving the close button and the post-commit timer, both
        // of which notify onDismiss.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAiPleaseCommitBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(8388613)
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the inflated layout's own drawables set the
            // visible shape.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun dismiss() {
        // Not attached to a fragment manager: nothing to dismiss
        if (fragmentManager == null) {
            return
        }
        // dismissAllowingStateLoss keeps a close from the timer or a late click from throwing
        // after state has been saved.
        super.dismissAllowingStateLoss()
    }

    /**
     * Expects the score that was sent to onCommit: with 2, only good stays visible; a value
     * outside 1..3 hides all three buttons. Every button gets the same highlight background.
     */
    fun onCommitSuccess(type: Int) {
        _binding!!.apply {
            noGood.visibility = if (type == 1) View.VISIBLE else View.GONE
            good.visibility = if (type == 2) View.VISIBLE else View.GONE
            veryGood.visibility = if (type == 3) View.VISIBLE else View.GONE

            noGood.setBackgroundResource(R.drawable.bg_40ff8e25_15)
            good.setBackgroundResource(R.drawable.bg_40ff8e25_15)
            veryGood.setBackgroundResource(R.drawable.bg_40ff8e25_15)
            tvTitle.text = "提交成功，感谢您的评价！"
            startTimer()
        }
    }

    private val timeCountDown = 5
    private var mJob: Job? = null
    var time = timeCountDown

    /**
     * Main-thread scope built on first use with its own Job; only mJob is ever cancelled, through
     * cancelJob.
     */
    private val presenterScope by lazy {
        CoroutineScope(Dispatchers.Main + Job())
    }

    /**
     * Does nothing when no timer was started or it has already finished.
     */
    private fun cancelJob() {
        mJob?.apply {
            if (isActive) {
                cancel()
            }
        }
    }

    // Closes the dialog automatically 3 seconds after a successful commit
    private fun startTimer() {
        mJob = presenterScope.launch {
            // The body runs once: cancelJob cancels this same coroutine, so the next delay throws
            // cancellation and the loop ends.
            while (true) {
                delay(3000L)
                onDismiss?.invoke()
                dismiss()
                cancelJob()
            }
        }
    }

    override fun onDestroy() {
        // Stops a pending timer so onDismiss and dismiss are not called after the fragment is
        // destroyed.
        cancelJob()
        super.onDestroy()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from showing is printed and swallowed, so callers never see it.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
