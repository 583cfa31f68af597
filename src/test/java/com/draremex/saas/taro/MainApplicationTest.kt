package com.draremex.saas.taro

import com.draremex.foundation.config.GlobalConfig
import com.facebook.react.shell.MainReactPackage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.unimodules.adapters.react.ModuleRegistryAdapter

/** MainApplication is the deepest Application class of the start chain that builds so far. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplicationTest.App::class)
class MainApplicationTest {
    class App : MainApplication() {
        override var globalConfig: GlobalConfig = GlobalConfig.default
    }

    @Test
    fun startsAndBuildsTheReactHostWithCodePushTakenOutOfThePackages() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // getReactInstanceManager asks the host for its packages and for the bundle CodePush names;
        // React Native puts its CoreModulesPackage first
        val manager = app.reactNativeHost.reactInstanceManager
        assertEquals(listOf(MainReactPackage::class.java, ModuleRegistryAdapter::class.java),
            manager.packages.drop(1).map { it.javaClass })
    }
}
