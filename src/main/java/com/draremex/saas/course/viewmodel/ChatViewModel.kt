package com.draremex.saas.course.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draremex.foundation.base.BaseViewModel
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.lib.live.base.message.IChatMsg

/**
 * Description: 聊天lv
 */
class ChatViewModel : BaseViewModel() {

    /** 初始化播放器 */
    val initPlayerLiveData = MutableLiveData<IHXPlayer>()

    /** 直播收到的聊天消息 */
    val liveReceivedMsgLiveData = MutableLiveData<List<IChatMsg>>()

    /** 回放消息 */
    val playbackMsgLiveData = MutableLiveData<List<IChatMsg>>()

    /** 消息位置 */
    val msgPositionLiveData = MutableLiveData<Int>()
}
