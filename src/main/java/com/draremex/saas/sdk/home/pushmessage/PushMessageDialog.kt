/*
 * Shows a full-screen dialog with a transparent background that lists push messages, which the
 * caller passes in through setData before showing it. When the view is created, it builds the
 * adapter factory and fills the list. After layout it trims the list height and adjusts the card
 * margins and the coin view size. Tapping a message sends a tracking event and hands a
 * PushMessageExtra to the activity's HomeViewModel, and the close button dismisses the dialog and
 * calls onClose.
 */
package com.draremex.saas.sdk.home.pushmessage

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.router.service.EventTrackingService
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.DialogPushMessageBinding
import com.draremex.saas.sdk.home.HomeViewModel
import com.draremex.saas.sdk.message.bean.MessageEntity
import com.draremex.saas.sdk.message.bean.PushMessageExtra
import com.mathew.slimadapter.ex.SlimAdapterWrapper
import com.sankuai.waimai.router.Router
import org.json.JSONObject

class PushMessageDialog : DialogFragment() {
    private lateinit var binding: DialogPushMessageBinding
    lateinit var factory: PushMessageAdapterFactory
    private lateinit var adapterWrapper: SlimAdapterWrapper<MessageEntity>
    private val activityViewModel: HomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system recreates has lost its messages and onClose; the home screen shows
        // the messages again from its ViewModel, so the copy is closed.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        binding = DialogPushMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart, once the dialog window is showing, so the window fills the
        // screen instead of wrapping its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // This is the starting cap, used until the first row has been measured and the delayed
            // block below replaces it.
            binding.rvMessageList.maxHeight = 230.dpInt
            factory = PushMessageAdapterFactory(requireContext()) {
                onMsgItemClick(it)
            }
            adapterWrapper = factory.createWrapper()
            rvMessageList.layoutManager = LinearLayoutManager(requireContext())
            rvMessageList.adapter = adapterWrapper.adapter

            ivCloseDialog.throttleClick {
                dismiss()
                // onClose runs only from this button; other ways of dismissing the dialog do not
                // call it.
                onClose?.invoke()
            }

            // Messages must be handed over through setData before the view is created, because
            // setData calls made later do not reach the list.
            data?.also {
                adapterWrapper.setNewData(it)
            }

            // Limit the list to about two and a half items once the first item is measured
            if (!data.isNullOrEmpty()) {
                // The 200 ms delay lets the first row be laid out, so itemHeight is its real
                // height. With p as 16dp in pixels and h as the item height, the cap is 2(h - p) +
                // 2p + 0.5(h - p). For h = 100 px and p = 40 px, that is 120 + 80 + 30 = 230 px.
                binding.rvMessageList.postDelayed({
                    binding.rvMessageList.maxHeight =
                        ((factory.itemHeight - 16.dpToPix()) * 2 + 16.dpToPix().let {
                            it * 2 + (
                                    factory.itemHeight - it
                                    ) * 0.5
                        }).toInt()
                }, 200)
            }

            // This is posted so it runs after layout, when ivTopBg has a height. The card gets
            // 28dp side margins and keeps its top and bottom margins, and the coin view is made
            // 20dp shorter than the top image.
            llAll.post {
                val lp = llAll.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(
                    28.dpToPix(),
                    (llAll.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    28.dpToPix(),
                    (llAll.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                )
                llAll.layoutParams = lp

                val topLp = ivTopBg.layoutParams as ViewGroup.MarginLayoutParams
                topLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                ivTopBg.layoutParams = topLp

                val coinViewParams = coinView.layoutParams
                coinViewParams.height = ivTopBg.height - 20.dpToPix()
                coinView.layoutParams = coinViewParams

            }
            coinView.post {
            }
        }
    }

    /**
     * Tracking is sent only when feedback is non-empty. Navigation runs whenever feedback is
     * non-null and copies feedback and feedbackType into the extra.
     */
    private fun onMsgItemClick(msg: MessageEntity) {
        if (!msg.feedback.isNullOrEmpty()) {
            val json = JSONObject()
            json.put("messageType", msg.messageType.orZero().toString())
            json.put("messageId", msg.messageId.orZero().toString())
            json.put("messageTitle", msg.title)
            Router.getService(
                EventTrackingService::class.java, "/event_track_service"
            )?.track("home_message_click", json)
        }
        msg.feedback?.also { feedback ->
            val uri = Uri.parse(feedback)
            val extra = PushMessageExtra()
            extra.feedback = feedback
            extra.feedbackType = msg.feedbackType

            if (msg.feedbackType == "SOURCE_URL" || msg.feedbackType == "URL") { // 跳转课包
                // A query parameter that is missing or not numeric becomes 0.
                extra.sourceId = uri.getQueryParameter("sourceId")?.toLongOrNull() ?: 0
                extra.sourceType = uri.getQueryParameter("sourceType")?.toIntOrNull() ?: 0
                // If either id is present, the extra goes through verifySource on the ViewModel;
                // otherwise it is set directly as the verifySource value.
                if (extra.sourceId != 0L || extra.sourceType != 0) {
                    activityViewModel.verifySource(extra)
                } else {
                    activityViewModel.verifySource.value = extra
                }
            } else { // 跳转非课包
                activityViewModel.verifySource.value = extra
            }
        }
    }

    var onClose: (() -> Unit)? = null

    /**
     * This only stores the list, which reaches the adapter in onViewCreated.
     */
    fun setData(data: List<MessageEntity>) {
        this.data = data
    }

    private var data: List<MessageEntity>? = null

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A second show is skipped while this instance is already added or visible, and
            // exceptions thrown while showing are printed rather than rethrown.
            if (isAdded || isVisible) return
            super.show(manager, tag)
            VdsAgent.showDialogFragment(this, manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
