/*
 * A non-cancelable dialog fragment asks for a code, brings up the soft keyboard on its edit text,
 * and passes non-empty input to the verifyCode callback. onCreateView inflates the view binding,
 * and onViewCreated then wires the buttons and keyboard through initView, which needs that binding
 * to be set first. onStart sizes the window each time the dialog starts, while show and dismiss
 * skip repeated shows and dismissals made before the fragment is attached.
 */
package com.draremex.saas.exam.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.exam.databinding.DialogCancelFaceInputCodeBinding
import java.util.Timer
import java.util.TimerTask

/**
 * verifyCode gets the entered text. Confirm never dismisses this dialog, so the caller
 * decides when to close it.
 */
class CancelFaceInputCodeDialog(var verifyCode: ((String) -> Unit)? = null) :
    DialogFragment() {

    private lateinit var binding: DialogCancelFaceInputCodeBinding

    private fun autoShowSoftKey() {
        binding.et.requestFocus()
        binding.et.isFocusable = true
        // The keyboard is requested 500 ms later through the Timer, posted to the main thread, after
        // focus is set, so the edit text is attached before showSoftInput runs.
        val timer = Timer() //设置定时器
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Cancelling the Timer from inside its own task lets its background thread end
                // after this single run.
                timer.cancel()
                binding.et.post {
                    val inputManager =
                        binding.et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(binding.et, 0)
                }
            }
        }, 500) //设置500毫秒的时长
    }

    /**
     * When attached, closing goes through dismissAllowingStateLoss, so it does not throw after the
     * host has saved its state; with no fragment manager set, nothing happens.
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            val message = "dismiss: $this not associated with a fragment manager."
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    fun initView() {
        isCancelable = false
        binding.tvConfirm.setOnClickListener {
            // Only a truly empty field is rejected; a field holding just spaces, such as " ",
            // still reaches verifyCode.
            if (binding.et.text.toString().isEmpty()) {
                "请输入随机码".showToast()
            } else {
                verifyCode?.invoke(binding.et.text.toString())
            }
        }
        binding.tvCancle.throttleClick {
            // Cancel clears the field before closing and never calls verifyCode.
            binding.et.setText("")
            dismiss()
        }
        autoShowSoftKey()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is a HookTouchEventDialog built with this fragment's theme and no touch
        // listener.
        return HookTouchEventDialog(requireContext(), theme, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCancelFaceInputCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The width is 75% of the screen width, so 1080 px gives 810. The height wraps the
                // content, and the transparent background leaves the layout's own drawable
                // visible.
                window.setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), (ViewGroup.LayoutParams.WRAP_CONTENT))
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Showing an instance that is already added is skipped, and any exception from showing
            // is printed instead of thrown.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
