/*
 * Shows the audio playlist in a dialog that spans the screen width and sits at the bottom of the
 * screen. onCreateView inflates the binding, and onViewCreated then fills the list from
 * AudioDataUtil.audioList. Tapping a row selects that track through AudioPlayUtil, unless it is
 * already the current one, and then closes the dialog. The close button also dismisses it, and
 * showing or clicking is reported to VdsAgent.
 */
package com.draremex.saas.media.audio.page

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.draremex.saas.media.R
import com.draremex.saas.media.audio.page.adapter.AudioPlayListAdapter
import com.draremex.saas.media.audio.util.AudioDataUtil
import com.draremex.saas.media.audio.util.AudioPlayUtil
import com.draremex.saas.media.databinding.HxSaasLibAudioDialogPlayListBinding

class AudioListDialog : DialogFragment(), View.OnClickListener {
    private var mAdapter: AudioPlayListAdapter? = null
    private lateinit var _binding: HxSaasLibAudioDialogPlayListBinding

    override fun dismiss() {
        // Not attached to a fragment manager: nothing to dismiss
        if (fragmentManager == null) {
            return
        }
        // Dismissing while allowing state loss avoids the exception a normal dismiss throws after
        // the host state is saved.
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setWindowAnimations(R.style.dialog_media_choose_bottom)
        _binding = HxSaasLibAudioDialogPlayListBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart so the window uses the full screen width and wraps its height; the
        // transparent background leaves only the layout's own background visible.
        dialog?.window?.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM or Gravity.CENTER)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * Uses the lateinit _binding, so it must run only after onCreateView has inflated it.
     */
    fun initView() {
        _binding.apply {
            rvAudioPlayList.apply {
                mAdapter = AudioPlayListAdapter(R.layout.hx_saas_lib_audio_item_play_list).apply {
                    setOnItemClickListener { _, _, position ->
                        if (AudioDataUtil.currentIndex == position) {
                            this@AudioListDialog.dismiss()
                            return@setOnItemClickListener
                        }
                        AudioPlayUtil.selectAudio(position)
                        this@AudioListDialog.dismiss()
                    }
                }
                adapter = mAdapter
                // Limit the list height to 70% of the screen height once laid out
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // A 2000 px screen gives a 1400 px cap: a measured height of 1800 becomes
                        // 1400, while 900 stays 900.
                        val listContentHeight = (ScreenUtils.getScreenHeight() * 0.7f).toInt()
                        var finalHeight = height
                        if (finalHeight > listContentHeight) {
                            finalHeight = listContentHeight
                        }
                        layoutParams.height = finalHeight
                        // Reassigning the layout params makes the view request a new layout with
                        // the capped height.
                        layoutParams = layoutParams
                        // Removing the listener makes the cap run once, rather than on every later
                        // layout pass.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }

                })
            }
            btnPlayListClose.setOnClickListener(this@AudioListDialog)
            // The adapter gets a copy of the list, so its row positions match indices into
            // audioList as they were when the dialog opened.
            mAdapter?.setNewInstance(AudioDataUtil.audioList.toMutableList())
        }
    }

    @Instrumented
    override fun onClick(view: View?) {
        VdsAgent.onClick(this, view)
        when (view?.id) {
            R.id.btnPlayListClose -> {
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An exception from showing is printed instead of crashing, and the VdsAgent report is
        // skipped in that case.
        try {
            super.show(manager, tag)
            VdsAgent.showDialogFragment(this, manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
