package com.draremex.saas.course.download.core

import com.draremex.saas.core.base.networks.WifiObservable
import com.draremex.saas.course.download.utils.DownloadExceptionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Cached tasks are loaded off the main thread before the listeners are attached.
internal suspend fun loadAllLocalCache(loadLocalCache: suspend () -> Unit) {
    withContext(Dispatchers.IO){
        loadLocalCache()
    }
    // The flag is set to 2 only after the cache has finished loading, and before the listener and
    // Wi-Fi observer are attached.
    DownloadEngine.loadFlag.set(DownloadEngine.LOADED)
    DownloadExceptionUtil.saveUserInfo()
    DownloadEngine.downloadQueue.addListener(DownloadEngine.listener)
    WifiObservable.instance.register(DownloadEngine._wifiObserver)
}
