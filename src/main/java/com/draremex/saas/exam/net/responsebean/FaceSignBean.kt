package com.draremex.saas.exam.net.responsebean

/**
 * 1 : recordId 认证记录id
 *
 * 2 : appId 应用标识
 *
 * 3 : userId 用户唯一ID
 *
 * 4 : nonce 随机串
 *
 * 5 : orderNo 本次认证的订单号
 *
 * 6 : faceId 人脸认证标识
 *
 * 7 : sign 签名
 *
 * 8 : optimalDomain 最优域名
 *
 * 9 : apiVersion 接口版本
 */
data class FaceSignBean(
    var recordId: String? = null,
    var appId: String? = null,
    var userId: String? = null,
    var nonce: String? = null,
    var orderNo: String? = null,
    var faceId: String? = null,
    var sign: String? = null,
    var optimalDomain: String? = null,
    var apiVersion: String? = null,
)
