/*
 * Login variant of SaasParamFactory. It repeats the HMAC signing of query parameters and hands
 * every create hook to the parent, whose hook bodies are empty.
 */
package com.draremex.foundation.network.param

import com.draremex.foundation.network.encrypt.validateForHMac
import java.io.IOException
import okhttp3.Request

/**
 * SaaS 登录场景参数工厂
 * 1、支持通用参数添加
 * 2、支持处理general参数外自定义逻辑（加签）不同的逻辑
 *
 * @see SaasParamFactory.createGeneralParams
 * @see SaasParamFactory.appendGeneralParam
 * @see SaasParamFactory.createOtherParams
 * @see SaasParamFactory.appendOtherParams
 */
abstract class LoginParamFactory : SaasParamFactory() {
    @Throws(IOException::class)
    override fun appendOtherParams(builder: Request.Builder, map: Map<String, String>): Request.Builder {
        val url = builder.build().url
        val tmpParams = HashMap<String, Array<String>>()
        // session, tenantId and any names excluded by isExcludeCurrentKey are left out of the
        // signature but stay in the URL.
        url.queryParameterNames.forEach { name ->
            if (name != "session" && name != "tenantId" && !isExcludeCurrentKey(name)) {
                val paramValuesArray: Array<String?> = url.queryParameterValues(name).toTypedArray()
                tmpParams[name] = Array(paramValuesArray.size) { i -> paramValuesArray[i] ?: "" }
            }
        }
        // The salt comes from the passed map under createEncryptKey(). Form body fields are not
        // signed here.
        val sig = validateForHMac(tmpParams, map[createEncryptKey()].toString())
        val urlBuilder = url.newBuilder()
        // The new signature replaces any existing one in the query.
        return builder.url(urlBuilder.removeAllQueryParameters(createSignKey()).addQueryParameter(createSignKey(), sig).build())
    }

    override fun createGeneralParams(map: MutableMap<String, String>) {
        super.createGeneralParams(map)
    }

    override fun createGeneralHeaders(map: MutableMap<String, String>) {
        super.createGeneralHeaders(map)

    }

    override fun createOtherParams(map: MutableMap<String, String>) {
        super.createOtherParams(map)

    }
}
