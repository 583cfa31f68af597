package com.draremex.saas.sdk.point

/**跳转分享*/
class ShareRangeEvent
