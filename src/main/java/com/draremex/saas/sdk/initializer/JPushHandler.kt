/*
 * Handles push callbacks. Registration and custom messages are only logged, and arrival does
 * nothing. A notification click parses the extras JSON for a message id and a tenant id, marks the
 * message read, then either switches tenant or jumps, using the lazily created PushViewModel.
 */
package com.draremex.saas.sdk.initializer

import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import com.draremex.foundation.Foundation
import com.draremex.push.lib.HxPushCallback
import com.draremex.saas.core.base.ext.storeOwner
import com.draremex.saas.sdk.message.PushViewModel
import com.draremex.saas.user.LoginStorage
import org.json.JSONObject

class JPushHandler : HxPushCallback {

    /**
     * Created on the first click only, from the Application's storeOwner, so the other callbacks
     * never build it.
     */
    private val pushViewModel by lazy {
        ViewModelProvider((Foundation.appContext.applicationContext as Application).storeOwner)
            .get(PushViewModel::class.java)
    }

    override fun onRegister(id: String) {
        Log.e("push", "JPushHandler：onRegister id= $id")
    }

    override fun onMessage(message: CustomMessage) {
        Log.e("push", "JPushHandler：onMessage")
    }

    override fun onNotifyMessageArrived(message: NotificationMessage) {

    }

    override fun onNotifyClick(msgId: String, extras: String) {
        Log.e("push", "JPushHandler：onNotifyClick")
        Log.e("push", "JPushHandler：extras = $extras")

        // A missing key yields an empty string and a non-numeric value fails toLong; both are
        // caught and leave -1, so no read call is made.
        var messageId:Long = -1
        try{
            messageId = JSONObject(extras).optString("messageId").toLong()
        }catch (e:Exception){

        }

        if(messageId > 0){
            pushViewModel.readMessage(messageId)
        }

        var tenantId:Long = -1
        try{
            tenantId = JSONObject(extras).optString("tenantId").toLong()
        }catch (e:Exception){

        }

        // Example: extras with tenantId "7" while the stored tenant is 3 calls switchTenant(7,
        // extras) and skips jump; a matching, missing or non-positive tenant goes straight to
        // jump.
        if(tenantId > 0 && LoginStorage.get().tenantId != tenantId ){
            pushViewModel.switchTenant(tenantId,extras)
        }else{
            pushViewModel.jump(extras)
        }
    }

}
