package com.draremex.saas.exam.net.responsebean

/**
 * 加载态
 */
class Loading(override val context: CategoryNetContext): CategoryNetState(context)
