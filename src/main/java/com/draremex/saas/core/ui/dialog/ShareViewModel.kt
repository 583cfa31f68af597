/*
 * Holds the fetched share data and the request's Status as LiveData; the data starts null and the
 * status starts Idle.
 */
package com.draremex.saas.core.ui.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.draremex.saas.core.share.GenerateShareNetData

class ShareViewModel : ViewModel() {
    /**
     * 请求到分享的数据
     */
    val shareData = MutableLiveData<GenerateShareNetData?>()

    /**
     * 分享接口请求的状态
     */
    val shareDataStatus = MutableLiveData<Status>(Status.Idle)
}
