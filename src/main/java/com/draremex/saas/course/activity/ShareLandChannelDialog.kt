/*
 * Shows a small share-channel panel as a dialog pinned to the right edge of the screen and reports
 * the tapped channel to its caller. The caller sets isLive and shareCallback before the view is
 * created. onCreateView inflates the binding, onViewCreated chooses which channel items are
 * visible and wires their taps, and onStart styles the window once it exists. Each tap passes one
 * ShareChannel to shareCallback and closes the dialog.
 */
package com.draremex.saas.course.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.core.ui.dialog.ShareChannel
import com.draremex.saas.course.databinding.ViewLayoutShareLandBinding

class ShareLandChannelDialog : DialogFragment() {
    private lateinit var binding: ViewLayoutShareLandBinding
    /**
     * When this is null, a tap only dismisses the dialog and no channel is reported.
     */
    var shareCallback: ((ShareChannel) -> Unit)? = null
    /**
     * Read only in onViewCreated, so changing it after the view exists does not hide or show the
     * cast item.
     */
    var isLive: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewLayoutShareLandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.apply {
            val attributes = attributes.apply {
                windowAnimations = com.google.android.material.R.style.Animation_Design_BottomSheetDialog
                // With END gravity, x is measured inward from the right edge, so 15.dpInt leaves a
                // 15 dp gap on that side.
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                x = 15.dpInt
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            setAttributes(attributes)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Live content hides the DLNA cast item, and any other content shows it.
        val dlnaVisibility = if (isLive) View.GONE else View.VISIBLE
        binding.shareDlna.visibility = dlnaVisibility
        VdsAgent.onSetViewVisibility(binding.shareDlna, dlnaVisibility)
        // channel runs one of the two blocks. The first hides link and moment and shows feedback,
        // and the second does the reverse.
        channel({
            binding.shareLink.visibility = View.GONE
            VdsAgent.onSetViewVisibility(binding.shareLink, View.GONE)
            binding.shareMoment.visibility = View.GONE
            VdsAgent.onSetViewVisibility(binding.shareMoment, View.GONE)
            binding.shareFeedback.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(binding.shareFeedback, View.VISIBLE)
        }, {
            binding.shareLink.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(binding.shareLink, View.VISIBLE)
            binding.shareMoment.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(binding.shareMoment, View.VISIBLE)
            binding.shareFeedback.visibility = View.GONE
            VdsAgent.onSetViewVisibility(binding.shareFeedback, View.GONE)
        })
        // Each handler reports its channel before dismissing. dismissAllowingStateLoss avoids the
        // exception that plain dismiss throws once the host's state has been saved.
        binding.shareFriend.onChannelItemClicked = {
            shareCallback?.invoke(ShareChannel.WxFriendChannel())
            dismissAllowingStateLoss()
        }
        binding.shareMoment.onChannelItemClicked = {
            shareCallback?.invoke(ShareChannel.WxMomentChannel())
            dismissAllowingStateLoss()
        }
        binding.shareLink.onChannelItemClicked = {
            shareCallback?.invoke(ShareChannel.LinkChannel())
            dismissAllowingStateLoss()
        }
        binding.shareDlna.onChannelItemClicked = {
            shareCallback?.invoke(ShareChannel.DlnaCastChannel())
            dismissAllowingStateLoss()
        }
        binding.shareFeedback.onChannelItemClicked = {
            shareCallback?.invoke(ShareChannel.FeedbackChannel())
            dismissAllowingStateLoss()
        }
    }
}
