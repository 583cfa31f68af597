/*
 * Assembles a string query map for a face-recognition signature request and passes it to ExamAPI,
 * converting the integer arguments to strings.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.responsebean.FaceSignBean

suspend fun getFaceSign(
    source: Int,
    appId: String,
    businessType: Int,
    businessId: String,
    batchNo: String
): BaseJson<FaceSignBean> {
    val queryMap: MutableMap<String, String> = mutableMapOf<String,String>()
    // The platform and terminal values are fixed here, so callers cannot override them.
    queryMap["platform"] = "1"
    queryMap["source"] = source.toString()
    queryMap["appId"] = appId
    queryMap["businessType"] = businessType.toString()
    queryMap["businessId"] = businessId
    queryMap["terminal"] = "android"
    queryMap["batchNo"] = batchNo
    return ExamAPI.instance.getFaceSign(queryMap)
}
