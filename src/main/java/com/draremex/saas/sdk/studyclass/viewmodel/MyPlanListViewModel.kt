/*
 * Serves pages of courses as LiveData, read through a StudyClassModel that is created on first
 * use. Each page request collects the model's result flow and emits either the returned data or an
 * object that carries an error text.
 */
package com.draremex.saas.sdk.studyclass.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.sdk.studyclass.bean.MyCourseVo
import com.draremex.saas.sdk.studyclass.repository.StudyClassModel
import kotlinx.coroutines.flow.collect

class MyPlanListViewModel : BaseViewModel() {
    /**
     * 构造model层
     */
    private val model by lazy {
        StudyClassModel()
    }

    /**
     * @param currentPage 查询页数
     * @param completedState 课程是否完成
     * @param pageSize 查询页数据
     */
    fun getPlanByType(
        currentPage: Int,
        completedState: Boolean?,
        pageSize: Int = 10
    ): LiveData<MyCourseVo?> {
        val data = liveData<MyCourseVo?> {
            // The type filter is always the single value 3. The flow is collected inside the
            // liveData builder, so the request starts only once the LiveData is observed.
            model.getCourse(
                arrayOf(3),
                currentPage,
                completedState,
                pageSize
            ).collect {
                // On failure a new MyCourseVo is emitted with only error set. On success it.data
                // is emitted, which may be null.
                if (!it.isSuccess()) {
                    emit(MyCourseVo().apply {
                        this.error = "网络错误"
                    })
                } else {
                    emit(it.data)
                }
            }
        }
        // Every call returns a new LiveData, so callers must observe the instance they get back.
        return data
    }

}
