/*
 * Shows pushed image messages as a swipeable pager with a row of indicator dots and a close
 * button. setData must be called before the view is created, because onViewCreated reads the list
 * once to build the pages and dots. Tapping an image sends a tracking event and passes a
 * PushMessageExtra to the activity-scoped HomeViewModel. The close button dismisses the dialog and
 * then runs onClose.
 */
package com.draremex.saas.sdk.home.pushmessage.picmeaasge

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.router.service.EventTrackingService
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.DialogPushMessageImageBinding
import com.draremex.saas.sdk.home.HomeViewModel
import com.draremex.saas.sdk.message.bean.PushMessageExtra
import com.sankuai.waimai.router.Router
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import org.json.JSONObject

/**
 * onClose runs only from the close button's click handler, after dismiss(); other ways of closing
 * do not call it.
 */
class PushImageTypeMessageDialog(var onClose: (() -> Unit)? = null) : DialogFragment() {
    private lateinit var binding: DialogPushMessageImageBinding
    private val activityViewModel: HomeViewModel by activityViewModels()
    /**
     * Empty until setData; a later setData call does not rebuild pages that are already shown.
     */
    private var data: List<PushMessagePicViewData> = mutableListOf()
    /**
     * One indicator view per message, so index i matches pager page i; filled only when there are
     * two or more messages.
     */
    val listView = arrayListOf<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system recreates has lost its images and onClose; the home screen shows
        // the messages again from its ViewModel, so the copy is closed.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        binding = DialogPushMessageImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full-width window, height from content.
        dialog?.window?.setLayout(-1, -2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.vp.layoutParams as ViewGroup.MarginLayoutParams).height =
            (binding.vp.context.resources.displayMetrics.heightPixels * 0.64).toInt()
        binding.vp.adapter = PicMessageAdapter(childFragmentManager)
        // The listener is attached only when there are two or more messages, because a single
        // message has no dots to update.
        if (data.size.orZero() > 1) {
            binding.vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Highlights the dot at the selected page and dims every other dot.
                    listView.forEachIndexed { index, view ->
                        if (index == position) {
                            view.findViewById<View>(R.id.viewCircle)
                                .setBackgroundResource(R.drawable.bg_ffffff_r5)
                        } else {
                            view.findViewById<View>(R.id.viewCircle)
                                .setBackgroundResource(R.drawable.bg_80ffffff_ra5)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        // With several messages, the close button stays hidden for 2000 ms; a single message shows
        // it at once.
        if (data.size > 1) {
            binding.finish.visibility = View.INVISIBLE
            binding.finish.postDelayed({
                binding.finish.visibility = View.VISIBLE
            }, 2000)
        } else {
            binding.finish.visibility = View.VISIBLE
        }
        if (data.size > 1) {
            binding.llIn.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(binding.llIn, View.VISIBLE)
            // Dots are inflated in list order, so each one lines up with its page.
            data.forEach { _ ->
                val inflate =
                    LayoutInflater.from(binding.root.context)
                        .inflate(R.layout.layout_img_indicter, null)
                listView.add(inflate)
                binding.llIn.addView(inflate)
            }
        } else {
            binding.llIn.visibility = View.GONE
            VdsAgent.onSetViewVisibility(binding.llIn, View.GONE)
        }
        // The pager starts at page 0, so the first dot begins highlighted.
        listView.forEachIndexed { index, view ->
            if (index == 0) {
                view.findViewById<View>(R.id.viewCircle)
                    .setBackgroundResource(R.drawable.bg_ffffff_r5)
            } else {
                view.findViewById<View>(R.id.viewCircle)
                    .setBackgroundResource(R.drawable.bg_80ffffff_ra5)
            }
        }
        binding.finish.throttleClick {
            dismiss()
            onClose?.invoke()
        }
        (binding.vp.adapter as PicMessageAdapter).setData(createFragment())
    }

    private fun createFragment(): List<PicMessageFragment> {
        // Builds one fragment per message; messageId and messageType are passed as strings.
        return data.map {
            PicMessageFragment.instance(
                it.imageUrl, it.linkUrl, it.feedbackType,
                it.messageId.toString(), it.title, it.messageType.toString()
            ).apply {
                // On a tap, the tracking event is sent first, then the link is routed.
                click = { type, linkUrl, messageId, title, messageType ->
                    val params = JSONObject()
                    params.put("messageType", messageType)
                    params.put("messageId", messageId)
                    params.put("messageTitle", title)
                    val service = Router.getService(
                        EventTrackingService::class.java,
                        "/event_track_service"
                    ) as? EventTrackingService
                    service?.track("home_message_click", params)
                    onMsgItemClick(type, linkUrl)
                }
            }
        }
    }

    fun setData(data: List<PushMessagePicViewData>) {
        this.data = data
    }

    private fun onMsgItemClick(type: String, linkUrl: String) {
        val uri = Uri.parse(linkUrl)
        val data = PushMessageExtra()
        data.feedback = linkUrl
        data.feedbackType = type
        when (type) {
            "SOURCE_URL", "URL" -> {
                // A missing or non-numeric query value becomes 0. For "?sourceId=12&sourceType=3",
                // this gives 12 and 3, so verifySource(data) is called. When both values are 0,
                // the extra is posted straight to the LiveData instead.
                data.sourceId = uri.getQueryParameter("sourceId")?.toLongOrNull() ?: 0
                data.sourceType = uri.getQueryParameter("sourceType")?.toIntOrNull() ?: 0
                if (data.sourceId == 0L && data.sourceType == 0) {
                    activityViewModel.verifySource.value = data
                } else {
                    activityViewModel.verifySource(data)
                }
            }

            else -> activityViewModel.verifySource.value = data
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Showing is skipped when the fragment is already added; any exception from show is
            // printed and swallowed.
            if ((!this.isAdded) && !this.isVisible) {
                super.show(manager, tag)
                VdsAgent.showDialogFragment(this, manager, tag)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
