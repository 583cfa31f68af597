/*
 * Turns offline-training data from OfflineTrainingModel into LiveData for the UI.
 * getOfflineTrainingInfo collects the model's flow on the IO dispatcher and maps each result into
 * course-package rows plus a SignIn summary, emitted as a pair. offlineTrainingSignIn passes the
 * model's sign-in results through unchanged.
 */
package com.draremex.saas.sdk.studyclass.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.MyPlanDesDetailBean
import com.draremex.saas.sdk.studyclass.bean.PackageInfoBean
import com.draremex.saas.sdk.studyclass.bean.SimpleDesTitleBean
import com.draremex.saas.sdk.studyclass.repository.OfflineTrainingModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest

/*
*@Description:线下培训viewModel
*/
class OfflineTrainingViewModel: BaseViewModel() {
    /**
     * Built on first use, so the repository is not created until one of the calls needs it.
     */
    private val model by lazy { OfflineTrainingModel() }

    /**
     * @param offlineTrainingId 线下培训id
     * 获取线下培训信息
     */
    fun getOfflineTrainingInfo(offlineTrainingId:Long): LiveData<Pair<List<ICoursePackageItemViewType>, SignIn>> = liveData(Dispatchers.IO) {
        val list = arrayListOf<ICoursePackageItemViewType>()
        model.getOfflineTrainingInfo(offlineTrainingId).collectLatest {
            // A null result still yields a header row with empty strings here, and later a SignIn
            // of false and zero.
            val offlineTrainingName = it?.offlineTrainingName ?: ""
            val startDate = it?.startDate ?: ""
            val endDate = it?.endDate ?: ""
            val address = it?.address ?: ""
            list.add(PackageInfoBean(offlineTrainingName, startDate = startDate, endDate = endDate, address = address))
            // The intro title and detail rows are added together, and only when the brief
            // introduction is non-null and non-empty; an empty string adds neither.
            if (!it?.briefIntroduction.isNullOrEmpty()) {
                list.add(SimpleDesTitleBean("课程简介"))
                list.add(
                    MyPlanDesDetailBean(
                        "课程详情",
                        R.drawable.icon_training_details,
                        it?.briefIntroduction ?: "",
                        true
                    )
                )
            }
            val hasSignIn = it?.hasSignIn ?: false
            val signInNum = it?.signInNumber ?: 0
            // SignIn reuses the same start and end dates shown in the header row.
            emit(Pair(list,SignIn(hasSignIn,signInNum,startDate,endDate)))
        }
    }

    /**
     * 线下培训签到
     * @param businessId 业务ID
     * @param businessType 业务类型
     * @param offlineTrainingId 线下培训id
     */
    fun offlineTrainingSignIn(businessId:Long,businessType:Int,offlineTrainingId:Long): LiveData<Boolean> = liveData() {
        // Unlike the info call, this block runs on the builder's default context rather than IO;
        // each Boolean from the model is re-emitted as is.
        model.offlineTrainingSignIn(businessId,businessType,offlineTrainingId).collectLatest {
            emit(it)
        }
    }
    data class SignIn(var hasSignIn:Boolean = false,var signInNum:Int = 0,var startTime:String = "",var endTime:String = "")
}
