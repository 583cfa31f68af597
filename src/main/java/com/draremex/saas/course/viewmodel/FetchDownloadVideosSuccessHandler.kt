/*
 * Routes the download-list reply: a successful reply is mapped through mapResultList and posted to
 * the list LiveData, and any other reply sets the error LiveData, as the error handler does.
 */
package com.draremex.saas.course.viewmodel

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.course.bean.CourseDetailBean

/**
 * 请求结束回调
 *
 * @param viewModel 视频页面的 [ViewModel]
 */
internal class FetchDownloadVideosSuccessHandler(
	private val viewModel: CourseViewModel
) : (BaseJson<List<CourseDetailBean>>) -> Unit {

	override fun invoke(it: BaseJson<List<CourseDetailBean>>) {
		/* 请求成功则发布列表, 否则通知错误 */
		if (it.isSuccess()) {
			viewModel.getDownloadVideoList().postValue(viewModel.mapResultList(it.data))
		} else {
			viewModel.getDownloadVideoListErr().value = null
		}

	}

}
