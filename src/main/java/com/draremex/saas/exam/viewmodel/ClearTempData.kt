/*
 * Deletes the cached answer and argument temp rows keyed by the current workflowId, launching in
 * viewModelScope so the caller returns before the deletion finishes.
 */
package com.draremex.saas.exam.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope

import com.draremex.saas.exam.db.ExamDatabase

import kotlinx.coroutines.launch

/**
 * 清除临时数据
 */
fun ExamDetailViewModel.clearTempData(context: Context) {
    viewModelScope.launch {
        ExamDatabase.getDb(context).examAnswerTempDao.deleteTemp(examUserAboutInfo.workflowId)
        ExamDatabase.getDb(context).argumentTempDao.deleteTemp(examUserAboutInfo.workflowId)
    }
}
