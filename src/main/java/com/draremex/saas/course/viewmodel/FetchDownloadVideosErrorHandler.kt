/*
 * On a request error, sets the download-list error LiveData to null, so observers learn of the
 * failure without any payload.
 */
package com.draremex.saas.course.viewmodel

import com.draremex.foundation.network.exception.CodeErrorException

/**
 * 请求结束回调
 *
 * @param viewModel 视频页面的 [ViewModel]
 */
internal class FetchDownloadVideosErrorHandler(
	private val viewModel: CourseViewModel
) : (CodeErrorException) -> Unit {

	override fun invoke(it: CodeErrorException) {
		viewModel.getDownloadVideoListErr().value = null
	}

}
