/*
 * Builds FaceSignViewData from a FaceSignBean response, taking type from the caller and replacing
 * each null string field with an empty string.
 */
package com.draremex.saas.exam

import com.draremex.saas.exam.net.responsebean.FaceSignBean
import com.draremex.saas.exam.net.responsebean.FaceSignViewData

fun mapViewData(netData: FaceSignBean, type: Int): FaceSignViewData {
    return FaceSignViewData().also {
        it.type = type
        it.faceId = netData.faceId ?: ""
        // The response nonce lands in the property named nonc.
        it.nonc = netData.nonce ?: ""
        it.orderNo = netData.orderNo ?: ""
        it.sign = netData.sign ?: ""
        it.userId = netData.userId ?: ""
        it.appId = netData.appId ?: ""
        it.recordId = netData.recordId ?: ""
        it.version = netData.apiVersion ?: ""
    }
}
