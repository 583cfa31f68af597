/*
 * Moves from the current lesson to the next one in the training plan when the player asks to play
 * next. It releases the course protocol and finishes this activity. It then asks _allNextPLay for
 * the entry after the current course and its plan ids, and opens a video or live play route with
 * that entry's ids.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.course.playeraction.controller.OnPlayerNextListener
import com.draremex.saas.router.AppRouter

class CourseActivityPlayNextListener(private val activity: CourseActivity):OnPlayerNextListener {
    override fun onPlayNext() {
        // Release and finish come before the lookup. The activity's fields are still read
        // afterwards, because finish only schedules the activity to close.
        activity._courseProtocol?.release()
        activity.finish()

        val next = activity._allNextPLay.getNext(
            activity._courseId,
            activity.trainingPlanZJId,
            activity.trainingPlanZTKId,
            activity.trainingPlanModuleId
        )
        // A courseTYPE of 1 opens video playback; any other value opens live playback.
        val path = if (next.courseTYPE == 1) "/app/videoPlay" else "/app/livePlay"
        val data = hashMapOf<String,String>()
        data["courseId"] = next.materialId.toString()
        data["coursePackageId"] = next.planId.toString()
        data["courseType"] = next.courseTYPE.toString()
        data["trainingPlanStageId"] = next.parentStageId.toString()
        data["trainingPlanStageName"] = next.tranPlanStageName
        data["topicId"] = next.topicId.toString()
        data["siteType"] = next.siteType.orZero().toString()
        // stageInfo and trainingPlanId come from this activity rather than from the next entry, so
        // they carry over unchanged.
        data["stageInfo"] = activity.stageInfo
        data["trainingPlanId"] = activity.trainingPlanId.toString()

        data["trainingPlanModuleId"] = next.parentModuleId.toString()
        data["trainingPlanZTKId"] = next.parentZTKId.toString()
        data["trainingPlanZJId"] = next.parentZJId.toString()
        AppRouter.open(activity,path, data)

    }
}
