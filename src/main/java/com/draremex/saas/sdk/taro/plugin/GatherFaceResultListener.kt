/*
 * Settles the React Native promise from a face capture result and reports the outcome. On code
 * 1200040 it resolves, reports status 1 for the stored record ID and opens the success screen. On
 * any other code it rejects with the code and message, reports status 2 with the message and opens
 * the failure screen.
 */
package com.draremex.saas.sdk.taro.plugin

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.Promise
import com.draremex.saas.core.face.FaceResultListener
import com.draremex.saas.core.face.action.FaceParams
import com.draremex.saas.exam.activity.FaceSettingFailureInMyFragmentActivity
import com.draremex.saas.exam.activity.FaceSettingSuccessInMyFragmentActivity
import com.draremex.saas.exam.net.ExamAPI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GatherFaceResultListener constructor(
    private val promise: Promise,
    private val scope: CoroutineScope?,
    private val activity: AppCompatActivity,
    private val faceRecordId: Ref.ObjectRef<String>
) : FaceResultListener {

    override fun onResult(params: FaceParams, code: String, msg: String) {
        // "1200040" marks a successful face setting
        if (code == "1200040") {
            promise.resolve(null)

            // When scope is null the report is skipped, but the promise is still settled and the
            // screen still opens.
            scope?.launch {
                ExamAPI.whenFaceResult(faceRecordId.element, 1)
            }

            val intent = Intent(activity, FaceSettingSuccessInMyFragmentActivity::class.java)
            activity.startActivity(intent)
        } else {
            // The capture's code and message become the rejection's code and message for the
            // JavaScript caller.
            promise.reject(code, msg)

            scope?.launch {
                ExamAPI.whenFaceResult(faceRecordId.element, 2, msg)
            }
            FaceSettingFailureInMyFragmentActivity.startAction(activity, msg)
        }
    }
}
