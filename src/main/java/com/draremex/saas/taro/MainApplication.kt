/*
 * Abstract application base that sets up one React Native host per instance. The host has
 * developer support turned off and loads its JS bundle through CodePush. Its package list starts
 * from the autolinked packages, adds a unimodules adapter, drops the first CodePush package found,
 * and then appends whatever customPackages a subclass supplies. onCreate runs BaseApplication's
 * setup before initializing SoLoader.
 */
package com.draremex.saas.taro

import android.content.Context
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.soloader.SoLoader
import com.draremex.foundation.base.BaseApplication
import com.draremex.saas.taro.generated.BasePackageList
import com.microsoft.codepush.react.CodePush
import org.unimodules.adapters.react.ModuleRegistryAdapter
import org.unimodules.adapters.react.ReactModuleRegistryProvider

abstract class MainApplication : BaseApplication(), ReactApplication {

    private val mModuleRegistryProvider = ReactModuleRegistryProvider(BasePackageList().packageList, null)

    private val mReactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
        public override fun getUseDeveloperSupport(): Boolean {
            return false
        }

        public override fun getJSBundleFile(): String? {
            // CodePush resolves the bundle path from the asset name given by getBundleAssetName,
            // so the two must name the same index.android.bundle.
            return CodePush.getJSBundleFile(bundleAssetName)
        }

        public override fun getPackages(): List<ReactPackage> {
            val packages = PackageList(this).packages
            // Unimodules packages are added manually here.
            packages.addAll(listOf(ModuleRegistryAdapter(mModuleRegistryProvider)));
            // Remove the CodePush package from the package list.
            val rp = packages.firstOrNull { it is CodePush }
            // Only the first CodePush instance is removed; if none is present the list is left as
            // it was.
            if (rp != null) {
                packages.remove(rp)
            }
            // Subclass packages are appended after the removal, so a CodePush package supplied
            // through customPackages stays in the list.
            packages.addAll(customPackages)
            return packages
        }


        public override fun getBundleAssetName(): String {
            return "index.android.bundle"
        }


        public override fun getJSMainModuleName(): String {
            return "index"
        }
    }

    /**
     * 添加 客制化的包
     * */
    open val customPackages: List<ReactPackage>
        get() = emptyList()

    override fun getReactNativeHost(): ReactNativeHost {
        return mReactNativeHost
    }

    override fun onCreate() {
        super.onCreate()
        // The false argument turns off native exopackage loading; this runs only after
        // BaseApplication's own onCreate.
        SoLoader.init(this,  /* native exopackage */false)
    }


    companion object {
        private fun initializeFlipper(context: Context, reactInstanceManager: ReactInstanceManager) {
        }
    }
}
