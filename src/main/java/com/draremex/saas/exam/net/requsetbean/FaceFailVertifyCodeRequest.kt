/*
 * By default examId is 0, code is the shared empty constant, and verifyScene is -1.
 */
package com.draremex.saas.exam.net.requsetbean

import com.draremex.saas.core.newFeature.ex.empty

data class FaceFailVertifyCodeRequest(
    var examId:Long=0,
    var code: String= empty,
    var verifyScene:Int= -1
)
