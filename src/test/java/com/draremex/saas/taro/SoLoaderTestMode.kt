package com.draremex.saas.taro

import com.facebook.soloader.SoLoader
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's ApplicationInfo has no nativeLibraryDir, so SoLoader.init (MainApplication.onCreate)
 * throws a NullPointerException in ApplicationSoSource and the Application cannot start. Before each
 * Application is created this puts SoLoader in its own test mode (no .so is loaded; init is a no-op).
 * React Native's engine still cannot run in the JVM: its first native call fails (UnsatisfiedLinkError).
 */
class SoLoaderTestMode : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        SoLoader.setInTestMode()
    }
}
