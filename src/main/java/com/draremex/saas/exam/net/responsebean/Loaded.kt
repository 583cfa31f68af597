package com.draremex.saas.exam.net.responsebean

/**
 * 加载完成态
 */
class Loaded(override val context: CategoryNetContext): CategoryNetState(context)
