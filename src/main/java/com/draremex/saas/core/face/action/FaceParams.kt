package com.draremex.saas.core.face.action

import com.draremex.saas.core.face.FaceActionType

/**
 * One instance per flow; results are reported with it, and a Setting success writes image into it.
 */
class FaceParams {

    //人脸id
    var faceId: String = ""

    //刷脸类型
    var type: FaceActionType = FaceActionType.Identify

    //人脸API返回图片
    var image: String? = null

    //版本
    var version: String = ""

    //appId
    var appId: String = ""

    //licence
    var licence: String = ""

    //sign
    var sign = ""

    //随机数
    var nonce = ""

    //流水号
    var orderNo = ""

    //userId
    var userId = ""

}
