/*
 * Routes chat socket callbacks from the live library into the activity's chat view model and into
 * push-question handling. Received messages, item positions and playback lists are posted to
 * LiveData, so these callbacks may arrive on any thread. Custom messages are parsed as push
 * questions. An online question with a positive display time fetches questions, and an offline
 * action goes to PushQuestionChoreographer. The history and gag callbacks are empty.
 */
package com.draremex.saas.course.activity

import com.draremex.foundation.ext.showToast
import com.draremex.lib.live.base.OnChatListener
import com.draremex.lib.live.base.message.IChatMsg
import com.draremex.saas.course.pushQuestions.PushQuestionChoreographer
import com.draremex.saas.course.pushQuestions.parsePushQuestionMsg

/**
 * webSocket相关通知 start
 */
class CourseActivityChatListener(private val activity: CourseActivity) : OnChatListener{
    override fun onError(msg: String) {
        msg.showToast()
    }

    @Synchronized
    override fun onReceived(chatMsg: IChatMsg) {
        // Each message is wrapped in a one-item list. postValue keeps only the latest pending
        // value, so messages posted faster than the main thread dispatches them can be merged, and
        // only the last one is delivered.
        activity._chatViewModel.liveReceivedMsgLiveData.postValue(mutableListOf(chatMsg))
    }

    @Synchronized
    override fun onHistoryChatMsg(chatMsgs: List<IChatMsg>) {
    }

    override fun onChatItemPosition(position: Int) {
        activity._chatViewModel.msgPositionLiveData.postValue(position)
    }

    override fun onChatList(chatMsgs: java.util.ArrayList<IChatMsg>) {
        activity._chatViewModel.playbackMsgLiveData.postValue(chatMsgs)
    }

    override fun onChatGag(isAllowChat: Boolean) {
    }

    override fun onCustomMsg(msg: String, isBase64: Boolean) {
        // A null parse result skips all handling, and action types other than ONLINE and OFF_LINE
        // are ignored.
        val pushQuestionMsg = parsePushQuestionMsg(msg, isBase64)
        pushQuestionMsg?.let{
            when(it.actionType){
                "ONLINE" -> {
                    pushQuestionMsg.ext?.let{qExt->
                        if (pushQuestionMsg.resourceType == "INTERACTION_MATERIAL"
                            && qExt.resourceType == "QUESTION"
                            && (qExt.showDuration ?: 0L) > 0L
                        ) {
                            activity.getQuestions()
                        }
                    }
                }
                "OFF_LINE" -> {
                    // Offline actions are handed on without checking the resource type.
                    PushQuestionChoreographer.offlineQuestion()
                }
            }
        }
    }

}
