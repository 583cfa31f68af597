package com.draremex.saas.core.face.exception

//传参错误
class FaceParamsException : Exception()
