package com.draremex.saas.exam.net.responsebean

/**
 * 加载失败态
 */
class LoadFailed(override val context: CategoryNetContext): CategoryNetState(context)
