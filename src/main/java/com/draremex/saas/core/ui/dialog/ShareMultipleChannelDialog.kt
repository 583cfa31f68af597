/*
 * Shows a bottom-anchored share sheet that lays out share channels in up to two rows and passes a
 * fetched share configuration to whichever channel is tapped. Setting requestConfig starts a
 * request through ShareApi. Its loading, failure and success states are posted to the view model's
 * shareDataStatus, which onViewCreated observes to show or dismiss a loading dialog. The result is
 * kept in shareConfig and handed to the tapped channel's onSharing callback, so a tap before the
 * request completes passes null.
 */
package com.draremex.saas.core.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.core.databinding.DialogShareMultipleChannelBinding
import com.draremex.saas.core.newFeature.refresh.loading.DefaultLoadingDialog
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.share.ShareApi
import com.draremex.saas.core.share.ShareGenerateRequest
import kotlinx.coroutines.flow.Flow

open class ShareMultipleChannelDialog : DialogFragment() {

    private val viewModel: ShareViewModel by viewModels()

    private lateinit var binding: DialogShareMultipleChannelBinding

    private var loadingDialog: DefaultLoadingDialog? = null

    var requestConfig: ShareGenerateRequest? = null
        set(value) {
            // Each non-null assignment launches a collection that waits until the fragment is at
            // least CREATED, and each emitted value overwrites shareConfig.
            field = value
            value?.also {
                lifecycleScope.launchWhenCreated {
                    requestShareConfig(it).collect { data ->
                        shareConfig = data
                    }
                }
            }
        }

    private var shareConfig: GenerateShareNetData? = null

    private fun requestShareConfig(request: ShareGenerateRequest): Flow<GenerateShareNetData?> {
        // Loading is posted before the request starts, so the observer shows the loading dialog
        // right away.
        viewModel.shareDataStatus.postValue(Status.Loading)
        // An error of type CodeErrorException shows a toast and posts Failure, while onComplete
        // posts Success. Both end states dismiss the loading dialog in the observer.
        return liveData(
            {
                ShareApi.instance.generateShareCodeRequest(request)
            },
            errorHandler = { _: CodeErrorException ->
                showToast("获取分享配置失败，请稍后再试~")
                viewModel.shareDataStatus.postValue(Status.Failure)
            },
            onComplete = {
                viewModel.shareDataStatus.postValue(Status.Success)
            }
        ).asFlow()
    }

    open var channels: List<ShareChannel> = emptyList()
        set(value) {
            field = value
            // The rows are rebuilt only once the fragment is resumed. Before that, onViewCreated's
            // setupChannels reads the new list itself, and clearing both rows first keeps views
            // from being added twice.
            if (context != null && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                context?.let {
                    binding.channels1stColumn.removeAllViews()
                    binding.channels2ndColumn.removeAllViews()
                    setupChannels(it)
                }
            }
        }

    // The first four channels fill the first row; more than four shows a second row of four slots.
    private fun setupChannels(context: Context) {
        val firstColumnChannels = this.channels.take(4)
        firstColumnChannels.forEachIndexed { index, _ ->
            binding.channels1stColumn.addView(ShareItemView(context).apply {
                // Because firstColumnChannels is channels.take(4), index never exceeds 3 here, so
                // getOrNull always finds a channel.
                channel = this@ShareMultipleChannelDialog.channels.getOrNull(index)
                onChannelItemClicked = {
                    channel?.onSharing?.invoke(shareConfig)
                }
            }, LinearLayoutCompat.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            ).apply {
                // A weight of 1 on every item splits the row width evenly among its items.
                weight = 1f
            })
        }
        if (this.channels.size > 4) {
            binding.channels2ndColumn.isVisible = true
            repeat(4) {
                binding.channels2ndColumn.addView(ShareItemView(context).apply {
                    // With six channels, the slots at 4 and 5 get channels while slots 6 and 7 get
                    // null but still take their equal share, which keeps the second row aligned
                    // with the first.
                    channel = this@ShareMultipleChannelDialog.channels.getOrNull(4 + it)
                    onChannelItemClicked = {
                        channel?.onSharing?.invoke(shareConfig)
                    }
                }, LinearLayoutCompat.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT
                ).apply {
                    weight = 1f
                })
            }
        } else {
            binding.channels2ndColumn.isGone = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShareMultipleChannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own shape show at the edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.let {
            it.attributes = it.attributes.apply {
                windowAnimations = com.google.android.material.R.style.Animation_Design_BottomSheetDialog
                gravity = Gravity.BOTTOM
                // The width comes from the system display metrics, so the sheet spans the full
                // screen width.
                width = Resources.getSystem().displayMetrics.widthPixels
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        setupChannels(view.context)

        viewModel.shareDataStatus.observe(viewLifecycleOwner) {
            if (it == Status.Loading) {
                // The loading dialog is created on first Loading and reused afterwards. Failure,
                // Success and Idle all dismiss it.
                if (loadingDialog == null) {
                    loadingDialog = context?.let { DefaultLoadingDialog(it).also { dialog -> dialog.show() } }
                } else {
                    loadingDialog?.show()
                }
            } else if (it == Status.Failure || it == Status.Success) {
                loadingDialog?.dismiss()
            } else if (it == Status.Idle) {
                loadingDialog?.dismiss()
            }
        }

        requestConfig?.also { config ->
            if (shareConfig == null) {
                lifecycleScope.launchWhenCreated {
                    requestShareConfig(config).collect { data ->
                        shareConfig = data
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the reference lets a recreated view build a fresh loading dialog for its own
        // context.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    open fun setShareStatus(status: Status) {
        // postValue routes the status through the same observer and can be called from any thread.
        viewModel.shareDataStatus.postValue(status)
    }
}
