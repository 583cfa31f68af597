/*
 * Turns course id and type pairs into LiveData results. Each value set on courseMetaInfo starts a
 * new getCourseWithEnroll fetch, and each value on courseApplyMetaInfo starts a new enrollSource
 * call. Through switchMap, only the latest source is observed.
 */
package com.draremex.saas.sdk.findclass.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.draremex.saas.sdk.findclass.repository.FindModel

class MeetApplyViewModel : ViewModel() {

    private val findModel = FindModel()

    //课程相关信息
    val courseMetaInfo = MutableLiveData<Pair<Long, Int>>()
    val courseApplyMetaInfo = MutableLiveData<Pair<Long, Int>>()

    //课程详情数据
    val courseBeanLiveData = courseMetaInfo.switchMap {
        val (courseId, courseType) = it
        findModel.getCourseWithEnroll(courseId, courseType).asLiveData()
    }

    //课程报名
    val courseApplyLiveData = courseApplyMetaInfo.switchMap {
        val (courseId, courseType) = it
        findModel.enrollSource(courseId, courseType).asLiveData()
    }
}
