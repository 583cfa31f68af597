/*
 * Full-screen focus-mode overlay showing the elapsed study time and how many members are studying.
 * It reads both from the activity-scoped StudyRoomViewModel, so it shares that state with the
 * hosting screen rather than owning its own. onCreateDialog builds a transparent edge-to-edge
 * window, and onStart stretches it to fill the screen. onViewCreated wires the dismiss clicks,
 * observes the LiveData and starts a looping GIF.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.draremex.saas.core.base.ext.padString
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.DialogFocusModeBinding

/**
 * 专注模式弹窗
 */
class FocusModeDialogFragment : DialogFragment() {
    private lateinit var binding: DialogFocusModeBinding
    private val viewModel: StudyRoomViewModel by activityViewModels()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog, because the base class builds the
        // dialog with that theme.
        setStyle(STYLE_NORMAL, R.style.Theme_FullScreenDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            // Stable fullscreen layout, together with the transparent bar colours below, lets the
            // content draw behind the status and navigation bars.
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.decorView.systemUiVisibility = option
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFocusModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the info area or the close icon both dismiss the dialog.
        binding.llInfo.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The count is in seconds; 3725 splits into hour 1, minute 62 % 60 = 2 and second 5 before
        // padString. Observing with viewLifecycleOwner stops the updates once the view is
        // destroyed.
        viewModel.countingLiveData.observe(viewLifecycleOwner) {
            val hour = (it.toInt() / 60 / 60).padString()
            val minute = ((it / 60) % 60).padString()
            val second = (it % 60).padString()
            binding.tvCounting.text = "$hour:$minute:$second"
        }
        viewModel.roomMemberNum.observe(viewLifecycleOwner) {
            binding.tvRoomMemberCount.text = "${it}人正在自习"
        }
        // Glide ties the GIF load to the ImageView's lifecycle.
        Glide.with(binding.ivAnimation)
            .asGif()
            .load(R.drawable.drawable_study_room_living)
            .into(binding.ivAnimation)
    }
}
