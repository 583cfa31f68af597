/*
 * Exposes a React Native bridge module named RNAnimation whose one method plays a Lottie
 * like-animation on request from JavaScript. The call switches to the main thread, reads the
 * current activity from the stored context, converts the dp arguments to pixels and shows a
 * LottieAnimationDialog through that activity's fragment manager.
 */
package com.draremex.saas.sdk.taro.plugin

import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.sdk.rank.LottieAnimationDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimationModule(context: ReactApplicationContext) : ReactContextBaseJavaModule() {

    var context = context

    override fun getName(): String = "RNAnimation"

    @ReactMethod
    fun showLikeAnimation(offsetX:Double,offsetY:Double,width:Double,height:Double){
        // Fragment transactions must run on the main thread, hence the Main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            // Only AppCompat activities can host the dialog; others are skipped
            (context.currentActivity as? AppCompatActivity)?.let {
                // Arguments are converted from dp and passed as width, height, then x and y
                // offsets, in a different order from the method signature.
                val dialog = LottieAnimationDialog(
                        width.dpToPix().toDouble(),height.dpToPix().toDouble(),offsetX.dpToPix().toDouble(),offsetY.dpToPix().toDouble(),
                    "anim/praise_animation.json",
                        "images")
                dialog.showAllowStateLoss(it.supportFragmentManager, LottieAnimationDialog::class.java.simpleName)
            }
        }
    }
}
