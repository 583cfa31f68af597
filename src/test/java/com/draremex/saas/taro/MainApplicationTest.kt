package com.draremex.saas.taro

import com.draremex.saas.sdk.taro.HxPackage
import com.facebook.react.shell.MainReactPackage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.unimodules.adapters.react.ModuleRegistryAdapter

/** MainApplication as the manifest's Application (over SaasApplication) starts it. */
@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {

    @Test
    fun startsAndBuildsTheReactHostWithCodePushTakenOutOfThePackages() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // getReactInstanceManager asks the host for its packages and for the bundle CodePush names;
        // React Native puts its CoreModulesPackage first; SaasApplication's own modules come last
        val manager = app.reactNativeHost.reactInstanceManager
        assertEquals(listOf(MainReactPackage::class.java, ModuleRegistryAdapter::class.java, HxPackage::class.java),
            manager.packages.drop(1).map { it.javaClass })
    }
}
