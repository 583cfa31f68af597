package com.draremex.saas.core.face.exception

// 日志类错误
class FaceException : Exception()
