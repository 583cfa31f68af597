/*
 * Hosts React Native screens as ReactFragments inside an app activity, tied to the application's
 * shared ReactInstanceManager. Each resumed ReactFragment reports its component name as a show
 * event. The activity's own pause and resume forward host pause and resume to React Native and
 * report currentComponentName, which is null unless a subclass overrides it.
 */
package com.draremex.saas.sdk.taro

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.facebook.react.ReactFragment
import com.facebook.react.ReactInstanceManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.taro.MainApplication

open class BaseTaroFragmentActivity : BaseSimpleAppActivity(), DefaultHardwareBackBtnHandler {
    private var mReactInstanceManager: ReactInstanceManager? = null

    companion object {
        fun createTaroFragment(componentName: String?, launchOptions: Bundle?): Fragment =
            ReactFragment.Builder()
                .setComponentName(componentName)
                .setLaunchOptions(launchOptions)
                .build()
    }

    /**
     * React Native calls this when JS leaves a back press unhandled; it runs the normal activity
     * back behaviour.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mReactInstanceManager = (application as MainApplication).reactNativeHost.reactInstanceManager
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentResumed(fm, f)
                    if (f is ReactFragment) {
                        // ReactFragment.Builder stores the component name under this argument key.
                        val componentName = f.arguments?.getString("arg_component_name")
                        HxPackage.lifecycleEmitter?.onShow(componentName)
                    }
                }
            }, false)
    }

    override fun onPause() {
        super.onPause()
        try {
            // onHostPause asserts that this is React Native's current activity; catching the
            // AssertionError lets the hide event below still fire.
            mReactInstanceManager?.onHostPause(this)
        } catch (e: AssertionError) {
            e.printStackTrace()
        }
        HxPackage.lifecycleEmitter?.onHide(currentComponentName())
    }

    override fun onResume() {
        super.onResume()
        // Passing this as the back handler routes unhandled back presses to
        // invokeDefaultOnBackPressed.
        mReactInstanceManager?.onHostResume(this, this)
        HxPackage.lifecycleEmitter?.onShow(currentComponentName())
    }

    open fun currentComponentName(): String? = null
}
