package com.draremex.saas.exam.viewmodel

/**
 * 自动交卷失败结果
 */
class AutoCommitFailureResult {
	/**
	 * 失败原因类型
	 */
	var type = -1

	/**
	 * 提交出错信息展示
	 */
	var text = ""
}
