package com.draremex.saas.exam.viewmodel

/**
 * 自动交卷成功结果
 */
class AutoCommitSuccessResult {
	/**
	 * 成功类型
	 */
	var type = -1

	/**
	 * 相关文案
	 */
	var time = ""

}
