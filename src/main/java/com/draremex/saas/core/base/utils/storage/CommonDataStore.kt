/*
 * Stores the base library's endpoint and time settings in a BaseStorage under the COMMON name.
 * Each property is delegated to autoSave with a default, so reads fall back to the default and
 * assignments are persisted. The URL and bucket defaults come from the ONLINE environment
 * provider.
 */
package com.draremex.saas.core.base.utils.storage

import android.annotation.SuppressLint
import com.draremex.foundation.Foundation
import com.draremex.foundation.util.BaseStorage
import com.draremex.saas.core.base.networks.EnvConfig

/**
 * 用来独立存储基础库中的重要内容
 */
private const val COMMON = "COMMON"

/**
 * The object keeps the context from Foundation.appContext for the whole process.
 */
@SuppressLint("StaticFieldLeak")
object CommonDataStore : BaseStorage(Foundation.appContext, COMMON) {

    var domainUrl by autoSave(EnvConfig.envProviderFactory.provideDomainUrl(EnvConfig.ENV.ONLINE))
    var passportUrl by autoSave(EnvConfig.envProviderFactory.providePassportUrl(EnvConfig.ENV.ONLINE))
    var ossBucket by autoSave(EnvConfig.envProviderFactory.provideOssBucket(EnvConfig.ENV.ONLINE))
    /**
     * Starts at 0 until a value is assigned and saved.
     */
    var serverOffsetTime by autoSave(0L)

    /** H5 站点地址  */
    var h5MobileUrl by autoSave(EnvConfig.envProviderFactory.provideH5MobileUrl(EnvConfig.ENV.ONLINE))
    var h5NormalUrl by autoSave(EnvConfig.envProviderFactory.provideH5NormalUrl(EnvConfig.ENV.ONLINE))
}
