/*
 * Passes subtitle download results to the ViewModel: success posts the saved file path, failure
 * posts an empty string.
 */
package com.draremex.saas.course.viewmodel

import com.draremex.saas.course.courseai.SubTitleDowloaderCallBack

/**
 * 字幕下载的回调
 *
 * 此类每次创建新实例
 *
 * @param viewModel 视频页面的 [ViewModel]
 */
internal class SubTitleDownloadCallback(
    private val viewModel: CourseViewModel
) : SubTitleDowloaderCallBack {

    override fun start() {
        /* 留空 */
    }

    override fun completed(path: String) {
        viewModel.getSubTitlePathLiveData().postValue(path)
    }

    override fun fail() {
        // An empty string marks failure, so observers can tell it apart from a real path.
        viewModel.getSubTitlePathLiveData().postValue("")
    }

}
