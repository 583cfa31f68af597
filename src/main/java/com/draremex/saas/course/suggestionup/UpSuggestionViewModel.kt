/*
 * Holds the image list for a suggestion form and sends the finished form to Sentry. listLD holds
 * picked images of type "img" plus at most one "add" tile. whenSelectedIma and deleteImg rebuild
 * that list and publish it with postValue. commit reads the current value, attaches every image
 * file to one event, then links user feedback to the event's id. A posted update shows in
 * listLD.value only after the main thread delivers it.
 */
package com.draremex.saas.course.suggestionup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.ext.getImageUri
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.userRealName
import com.luck.picture.lib.entity.LocalMedia
import io.sentry.Attachment
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.UserFeedback
import io.sentry.protocol.Message
import io.sentry.protocol.SentryId
import kotlinx.coroutines.launch

class UpSuggestionViewModel : BaseViewModel(){

    /**
     * Entries in display order: "img" entries carry localMedia, uri and key, and an "add" entry is
     * the tile for picking more images.
     */
    val listLD  = MutableLiveData<List<SuggestionChooseImageBean>>()

    /**
     * Sends one Sentry event carrying the text and images, then user feedback linked to that event
     * through the returned id. Returns false when Sentry did not take the event (not started, or
     * the event was dropped).
     */
    fun commit(mainType: Int, errorType: String?, input: String): Boolean {
        val event = SentryEvent()

        if (mainType == 1){
            event.level = SentryLevel.INFO
        }else{
            event.level = SentryLevel.INFO
        }

        val mes = Message()
        mes.message = input

        // Both branches replace the raw input. Type 1 gets a fault prefix, plus "-errorType" when
        // errorType is non-empty: errorType "x" and input "y" give prefix, "-x", newline, "y". Any
        // other type gets a suggestion prefix and a newline.
        if (mainType == 1){
            mes.message = "功能异常" + (if (errorType.isNullOrEmpty()) "" else "-$errorType") + "\n" + input
        }else{
            mes.message = "产品建议" + "\n" + input
        }
        event.message = mes

        val list = ArrayList<Attachment>()

        // Only "img" entries become attachments, so the "add" tile is skipped; a missing path or
        // file name becomes an empty string.
        listLD.value?.let {
            it.forEach {iit ->
                if (iit.type == "img") {
                    list.add(Attachment(iit.localMedia?.realPath ?: "",iit.localMedia?.fileName ?: ""))
                }
            }
        }

        val hint: Hint = Hint.withAttachments(list)

        val id = Sentry.captureEvent(event,hint)

        // The feedback comments hold the bare input without the prefix, and name is null when
        // LoginStorage.get() returns null.
        val userFeedback = UserFeedback(id).apply {
            name = LoginStorage.get()?.userRealName
            comments = input
        }

        Sentry.captureUserFeedback(userFeedback)
        return id != SentryId.EMPTY_ID
    }

    /**
     * Removes every "add" entry from the given list in place, using its iterator so nothing is
     * removed inside a for-each; listLD itself is not changed.
     */
    fun deleteAddImg(listData: MutableList<SuggestionChooseImageBean>) {
        val iterator = listData.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().type =="add") {
                iterator.remove()
            }
        }
    }

    /**
     * Copies the list without entries whose key matches, appends an "add" tile when the current
     * listLD value holds none, and posts the copy.
     */
    fun deleteImg(shouldKey: String) {
        var mutableList = listLD.value?.toMutableList() ?: mutableListOf()
        val iterator = mutableList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().key == shouldKey) {
                iterator.remove()
            }
        }
        var addDType = false
        listLD.value?.forEach {
            if (it.type == "add") addDType = true
        }
        if (!addDType){
            val chooseImageBean = SuggestionChooseImageBean()
            chooseImageBean.type = "add"
            mutableList.add(chooseImageBean)
        }
        listLD.postValue(mutableList)
    }

    fun whenSelectedIma(context: Context, locals: List<LocalMedia>) {
        if (locals.isEmpty()) {
            return
        }
        // Keeps only the existing "img" entries, so an old "add" tile is dropped, then appends the
        // new picks. One "add" tile goes back while there are fewer than six entries: 2 kept plus
        // 3 new gives 5, so the tile makes 6; 3 plus 3 gives 6 and no tile.
        viewModelScope.launch {
            try {
                val choiceImageData = mutableListOf<SuggestionChooseImageBean>()
                listLD.value?.forEach {
                    if (it.type == "img") {
                        choiceImageData.add(it)
                    }
                }
                locals.forEach {
                    val chooseImageBean = SuggestionChooseImageBean()
                    chooseImageBean.localMedia = it
                    chooseImageBean.type = "img"
                    chooseImageBean.uri = UpFileManager.getFileByPath(it.realPath)?.getImageUri(context)
                    // deleteImg removes entries by this key; the millisecond prefix separates
                    // picks of one path made at different times.
                    chooseImageBean.key = System.currentTimeMillis().toString() + it.realPath
                    choiceImageData.add(chooseImageBean)
                }
                if (choiceImageData.size < 6){
                    choiceImageData += SuggestionChooseImageBean().apply {
                        type = "add"
                    }
                }
                listLD.postValue(choiceImageData)
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }
}
