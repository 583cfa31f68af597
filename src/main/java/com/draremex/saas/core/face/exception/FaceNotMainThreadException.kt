package com.draremex.saas.core.face.exception

// 未运行主线程
class FaceNotMainThreadException : Exception()
