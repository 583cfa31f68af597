/*
 * Shows a bottom-anchored dialog with five speed buttons that map, in order, to
 * AudioPlayUtil.speeds indices 0 to 4. onCreateView inflates the binding, then onViewCreated wires
 * the clicks and highlights the entry equal to currentSpeed. onStart stretches the window to
 * screen width. A tap passes the chosen speed to the select callback, then highlights that button
 * and dismisses the dialog.
 */
package com.draremex.saas.media.audio.page

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.draremex.saas.media.R
import com.draremex.saas.media.audio.util.AudioPlayUtil
import com.draremex.saas.media.databinding.HxSaasLibAudioDialogSpeedBinding

/**
 * Both constructor values have defaults, so the framework can also build this class with no
 * arguments. A restored instance is dismissed in onCreate because those defaults would replace the
 * caller's speed and callback.
 */
class AudioSpeedDialog(private var currentSpeed: Float = 1.0f, private val select: (Float) -> Unit = {}) :
    DialogFragment(), View.OnClickListener {

    // Set in onCreateView; reading it before then throws.
    private lateinit var _binding: HxSaasLibAudioDialogSpeedBinding

    // Index i must hold the button for AudioPlayUtil.speeds[i].
    private lateinit var mItems: Array<View>

    private fun onSelect(pos: Int) {
        select(AudioPlayUtil.speeds[pos])
        onSelectItem(pos)
        dismiss()
    }

    private fun onSelectItem(pos: Int) {
        // Clearing every item first leaves exactly one item selected.
        mItems.forEach { it.isSelected = false }
        mItems[pos].isSelected = true
    }

    override fun dismiss() {
        // Only dismiss while attached to a fragment manager, allowing state loss
        if (fragmentManager == null) {
            val message = "dismiss: $this not associated with a fragment manager."
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    fun initView() {
        _binding.apply {
            mItems = arrayOf(btnSpeed1, btnSpeed2, btnSpeed3, btnSpeed4, btnSpeed5)
            btnSpeed1.setOnClickListener(this@AudioSpeedDialog)
            btnSpeed2.setOnClickListener(this@AudioSpeedDialog)
            btnSpeed3.setOnClickListener(this@AudioSpeedDialog)
            btnSpeed4.setOnClickListener(this@AudioSpeedDialog)
            btnSpeed5.setOnClickListener(this@AudioSpeedDialog)
            btnSpeedClose.setOnClickListener(this@AudioSpeedDialog)
            // The match uses exact float equality. If currentSpeed equals no entry, index 1 is
            // highlighted. A match at index 5 or above would overrun mItems.
            var pos = 1
            for (i in AudioPlayUtil.speeds.indices) {
                if (AudioPlayUtil.speeds[i] == currentSpeed) {
                    pos = i
                    break
                }
            }
            onSelectItem(pos)
        }
    }

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        // A null view matches no id and is ignored.
        if (v?.id == R.id.btnSpeed1) {
            onSelect(0)
        } else if (v?.id == R.id.btnSpeed2) {
            onSelect(1)
        } else if (v?.id == R.id.btnSpeed3) {
            onSelect(2)
        } else if (v?.id == R.id.btnSpeed4) {
            onSelect(3)
        } else if (v?.id == R.id.btnSpeed5) {
            onSelect(4)
        } else if (v?.id == R.id.btnSpeedClose) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setWindowAnimations(R.style.dialog_media_choose_bottom)
        _binding = HxSaasLibAudioDialogSpeedBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The window takes full screen width and content height and is pinned to the bottom.
            // The transparent background lets the layout's own drawing show.
            it.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            it.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Failures such as showing after state is saved are printed, not thrown, so callers
            // cannot tell whether the dialog appeared.
            super.show(manager, tag)
            VdsAgent.showDialogFragment(this, manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
