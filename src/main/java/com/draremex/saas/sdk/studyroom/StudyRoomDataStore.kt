/*
 * Singleton storage for study room flags, the chosen figure image URL and the device id, built on
 * BaseStorage under STUDY_ROOM.
 */
package com.draremex.saas.sdk.studyroom

import android.annotation.SuppressLint
import com.draremex.foundation.Foundation
import com.draremex.foundation.util.BaseStorage
import com.draremex.saas.user.initializer.NetworkConfig

/**
 * The lint warning is suppressed because this static object passes Foundation.appContext to
 * BaseStorage.
 */
@SuppressLint("StaticFieldLeak")
object StudyRoomDataStore : BaseStorage(Foundation.appContext, STUDY_ROOM) {

    var tipsHasShown: Boolean by autoSave(false)

    var tutorialHasShown: Boolean by autoSave(false)

    var virtualOutlookImageUrl: String by autoSave("")

    /**
     * 唯一标识设备
     */
    val deviceUuid: String = NetworkConfig.uUid
}
