/*
 * Decides which screen a question-bank exercise opens on. Each call launches one startExercise
 * request in viewModelScope and hides the caller's loading indicator when it returns. A successful
 * result then starts either the report screen or the exercise screen, and a failed one shows a
 * toast.
 */
package com.draremex.saas.exam.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.exam.activity.ExamExerciseActivity
import com.draremex.saas.exam.activity.ExamExerciseReportActivity
import com.draremex.saas.exam.net.ExamAPI
import kotlinx.coroutines.launch

class ExamBankViewModel : ChapterFilterListViewModel(11){

    fun getExamStatus(context: Context, businessId:Long){

        viewModelScope.launch {
            val json = ExamAPI.startExercise(businessId, null, 0)
            // The indicator is hidden before the result is checked, so it is dismissed on success
            // and failure alike; contexts that are not a BaseAppActivity skip this step.
            if(context is BaseAppActivity<*>){
                context.hideLoading()
            }
            if (json.isSuccess()) {
                val exercise = json.data
                // A successful response with null data ends here, with no screen and no toast.
                if (exercise != null) {
                    val workflowId = exercise.workflowId
                    // Any status other than 1 opens the report: status 2, for example, goes to the
                    // report screen, while status 1 opens the exercise screen.
                    if (exercise.status != 1) {
                        // Missing ids and paperType fall back to -1, and a missing reportId
                        // becomes the string "-1".
                        ExamExerciseReportActivity.start(
                            context,
                            (exercise.reportId ?: -1L).toString(),
                            exercise.paperId ?: -1L,
                            exercise.paperType ?: -1,
                            workflowId,
                            businessId, 2,
                            0,
                            2, null,
                            exercise.exercisePaperId ?: -1L
                        )
                    } else {
                        ExamExerciseActivity.start(
                            context,
                            exercise.paperId ?: -1L,
                            exercise.paperType ?: -1,
                            workflowId,
                            1,
                            businessId, 2,
                            0,
                            2, null, null, null,
                            exercise.exercisePaperId ?: -1L
                        )
                    }
                }
            } else {
                // The server message is shown when present, else a fixed fallback text.
                showToast(json.m ?: "服务异常")
            }
        }

    }


}
