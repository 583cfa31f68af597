/*
 * Configures the RetrofitService at app start with an OkHttp disk cache of 104,857,600 bytes (100
 * MiB) in cacheDir/HttpCache.
 */
package com.draremex.saas.exam

import android.app.Application
import com.draremex.foundation.network.RetrofitService
import java.io.File
import okhttp3.Cache

class ExamApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        RetrofitService.get().clear().withApplication(baseContext)
            .cache(Cache(File(baseContext.cacheDir, "HttpCache"), 1024L * 1024 * 100))
            .build()
    }
}
