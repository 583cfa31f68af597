package com.draremex.push.lib

import cn.jpush.android.service.JCommonService

/**
 * Description:极光服务
 */
class HxPushService : JCommonService() {

}
