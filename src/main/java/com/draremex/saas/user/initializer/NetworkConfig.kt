package com.draremex.saas.user.initializer

import com.draremex.foundation.network.param.IParamFactory
import com.draremex.foundation.network.param.LoginParamFactory
import com.draremex.foundation.network.param.SaasParamFactory
import com.draremex.saas.core.base.utils.DeviceUtils

/**
 * The device id, and what every request of the app's two Retrofit clients carries: the api key
 * and the secret that signs the query (ExternalConfig, when the app sets them).
 */
object NetworkConfig {

    /** This device's id, kept for the whole process. */
    val uUid: String by lazy { DeviceUtils.getDeviceUUID() }

    /** The main client's parameters (InitRetrofit). */
    val params: IParamFactory = object : SaasParamFactory() {
        override fun createGeneralParams(map: MutableMap<String, String>) = general(map)
        override fun createOtherParams(map: MutableMap<String, String>) = secret(map, createEncryptKey())
    }

    /** The login client's parameters (InitLoginRetrofit). */
    val loginParams: IParamFactory = object : LoginParamFactory() {
        override fun createGeneralParams(map: MutableMap<String, String>) = general(map)
        override fun createOtherParams(map: MutableMap<String, String>) = secret(map, createEncryptKey())
    }

    private fun general(map: MutableMap<String, String>) {
        ExternalConfig.apiKey?.let { map["appKey"] = it }
    }

    private fun secret(map: MutableMap<String, String>, key: String) {
        ExternalConfig.appSecret?.let { map[key] = it }
    }
}
