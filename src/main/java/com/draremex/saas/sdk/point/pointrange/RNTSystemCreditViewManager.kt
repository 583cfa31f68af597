package com.draremex.saas.sdk.point.pointrange

import android.view.Choreographer
import android.widget.FrameLayout
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/**
 * RN  调用原生界面的东西
 */
const val componentName = "RNTSystemCreditView"

class RNTSystemCreditViewManager(private val reactContext: ReactApplicationContext) :
    ViewGroupManager<FrameLayout>() {

    override fun createViewInstance(themedContext: ThemedReactContext): RankDetailView {

        // Uses the bridge's current activity when there is one, otherwise the activity the React
        // root view was created in (the themed context's base), which the view needs as its host.
        val view = RankDetailView(themedContext.currentActivity ?: themedContext.baseContext)

        // 下一帧重新布局，保证 RN 容器内的原生视图正确显示
        Choreographer.getInstance().postFrameCallback(object : Choreographer.FrameCallback {
            // Posted once per view, so this forces a single extra layout pass.
            override fun doFrame(frameTimeNanos: Long) {
                view.requestLayout()
            }
        })

        return view
    }

    /**
     * React Native matches this name against the component name used on the JavaScript side.
     */
    override fun getName(): String {
        return componentName
    }
}
