/*
 * Turns the repository's paged course query into LiveData on the IO dispatcher, emitting each
 * result's data or, when a result fails, an otherwise empty MyCourseVo with its error set.
 */
package com.draremex.saas.sdk.studyclass.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.sdk.studyclass.bean.MyCourseVo
import com.draremex.saas.sdk.studyclass.repository.StudyClassModel
import kotlinx.coroutines.Dispatchers

class AllCourseViewModel : BaseViewModel() {
    private val model: StudyClassModel by lazy { StudyClassModel() }


    fun getCourseByType(currentPage: Int, completedState: Boolean?, pageSize: Int = 10): LiveData<MyCourseVo?> {
        return liveData(Dispatchers.IO) {
            // Course types are fixed to 0 and 2; the other arguments pass straight through.
            model.getCourse(arrayOf(0, 2), currentPage, completedState,pageSize).collect {
                if (!it.isSuccess()) {
                    val myCourseVo=MyCourseVo()
                    myCourseVo.error="网络错误"
                    emit(myCourseVo)
                }else{
                    emit(it.data)
                }
            }
        }
    }
}
