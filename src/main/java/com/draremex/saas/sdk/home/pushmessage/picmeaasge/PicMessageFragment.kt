/*
 * Shows one picture message. The factory packs six strings into the arguments bundle. Once the
 * view exists, those strings are read back into fields, the image is loaded with rounded corners,
 * and a tap on it hands the message details to the click callback. The fields must be filled
 * before the listener and image load use them, and onViewCreated calls these steps in that order.
 */
package com.draremex.saas.sdk.home.pushmessage.picmeaasge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppFragment
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.sdk.databinding.FragmentPicMessageBinding

class PicMessageFragment : BaseAppFragment<PicMessageViewModel>() {
    private lateinit var binding: FragmentPicMessageBinding
    override val mViewModel: PicMessageViewModel by viewModels()
    private var imageUrl = empty
    private var deepLink = empty
    private var type = empty
    private var messageId = empty
    private var title = empty
    private var messageType = empty


    /**
     * The host sets this callback. Its arguments arrive in the order type, link, message id,
     * title, message type, as passed in initListener. While it is null, taps do nothing.
     */
    var click: ((String, String, String, String, String) -> Unit)? =
        null //类型 链接 messageId titla消息类型

    companion object {
        private const val TYPE = "type"
        private const val URL = "url"
        private const val LINK = "link"
        private const val MESSAGE_ID = "MESSAGE_ID"
        private const val MESSAGE_TITLE = "MESSAGE_TITLE"
        private const val MESSAGE_TYPE = "MESSAGE_TYPE"
        /**
         * The values go into the arguments bundle rather than fields, so they are still there when
         * the system re-creates the fragment.
         */
        fun instance(
            url: String,
            link: String,
            type: String,
            messageId: String,
            messageTitle: String,
            messageType: String
        ): PicMessageFragment {
            val fragment = PicMessageFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            bundle.putString(URL, url)
            bundle.putString(LINK, link)
            bundle.putString(MESSAGE_ID, messageId)
            bundle.putString(MESSAGE_TITLE, messageTitle)
            bundle.putString(MESSAGE_TYPE, messageType)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPicMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initVarious must run first. The listener and image load read the fields it fills and
        // would otherwise see only empty strings.
        initVarious()
        initListener()
        initImageView()
    }


    private fun initImageView() {
        // An empty URL skips loading, so the image view keeps whatever the layout gives it.
        if (imageUrl.isNotEmpty()) {
            Glide.with(this).load(imageUrl)
                .transform(RoundedCorners(12.dpInt)).into(binding.ivImage)
        }
    }

    private fun initListener() {
        binding.ivImage.throttleClick {
            // A tap is ignored when there is no deep link, even if a callback is set.
            if (deepLink.isNotEmpty()) {
                click?.invoke(type, deepLink, messageId, title, messageType)
            }
        }
    }

    private fun initVarious() {
        // With no arguments, every field keeps its empty value. The "" default covers a
        // missing key or a stored null.
        arguments?.let {
            imageUrl = it.getString(URL, "")
            deepLink = it.getString(LINK, "")
            type = it.getString(TYPE, "")
            messageId = it.getString(MESSAGE_ID, "")
            title = it.getString(MESSAGE_TITLE, "")
            messageType = it.getString(MESSAGE_TYPE, "")
        }

    }
}
