package com.draremex.saas.core.ui.dialog

import com.draremex.saas.core.R
import com.draremex.saas.core.share.GenerateShareNetData

/**
 * 分享的渠道，每个渠道实际上代表的也是分享目标，比如朋友圈就是分享到微信，而不是自己的朋友圈
 *
 * @param channelIconSrc 渠道的图标资源
 * @param channelName 渠道名
 * @param onSharing 发生分享时会调用该方法
 */
sealed class ShareChannel(
    var channelIconSrc: Int,
    var channelName: String,
    var onSharing: ((GenerateShareNetData?) -> Unit)? = null
) {

    /**
     * 微信好友
     */
    class WxFriendChannel(onSharing: ((GenerateShareNetData?) -> Unit)? = null) :
        ShareChannel(R.drawable.ic_share_channel_wx_friend, "微信", onSharing)

    /**
     * 微信朋友圈
     */
    class WxMomentChannel(onSharing: ((GenerateShareNetData?) -> Unit)? = null) :
        ShareChannel(R.drawable.ic_share_channel_wx_moment, "朋友圈", onSharing)

    /**
     * 复制链接
     */
    class LinkChannel(onSharing: ((GenerateShareNetData?) -> Unit)? = null) :
        ShareChannel(R.drawable.ic_share_channel_cp_link, "复制链接", onSharing)

    /**
     * 投屏
     */
    class DlnaCastChannel(onSharing: ((GenerateShareNetData?) -> Unit)? = null) :
        ShareChannel(R.drawable.ic_share_channel_dlna_cast, "投屏", onSharing)

    /**
     * 意见反馈
     */
    class FeedbackChannel(onSharing: ((GenerateShareNetData?) -> Unit)? = null) :
        ShareChannel(R.drawable.ic_share_channel_feedback, "意见反馈", onSharing)

    /**
     * 仅分享图
     */
    class ImageChannel(onSharing: ((GenerateShareNetData?) -> Unit)? = null) :
        ShareChannel(R.drawable.ic_share_channel_image, "分享图", onSharing)

}
