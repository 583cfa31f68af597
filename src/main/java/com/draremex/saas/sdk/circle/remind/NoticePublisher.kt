package com.draremex.saas.sdk.circle.remind

/**
 * Who published an urged circle notice; the reminder shows the avatar.
 */
data class NoticePublisher(
    var publisherAvatar: String? = null
)
