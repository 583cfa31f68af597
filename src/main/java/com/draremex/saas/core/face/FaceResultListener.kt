/*
 * Callback that receives the params, result code and message of one face flow.
 */
package com.draremex.saas.core.face

import com.draremex.saas.core.face.action.FaceParams

interface FaceResultListener {

    fun onResult(params: FaceParams, code: String, msg: String)

}
