package com.draremex.saas.course.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** 创建运行在主线程上的协程作用域 */
@Suppress("FunctionName")
fun CourseViewModel.PresenterScope(): CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
