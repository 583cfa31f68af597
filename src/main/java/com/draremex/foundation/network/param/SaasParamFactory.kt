/*
 * Parameter factory for SaaS requests that sets shared query parameters and headers and signs
 * requests with a salt. appendGeneralParam and appendHttpUrlGeneralParam match
 * GeneralParamFactory, including plain validate signing. appendOtherParams instead signs with
 * validateForHMac and skips some query parameters. The hooks for general params, headers and other
 * params are empty for subclasses to fill. Only appendHttpUrlGeneralParam calls them itself, and
 * callers pass the maps to the other methods.
 */
package com.draremex.foundation.network.param

import com.draremex.foundation.network.encrypt.validate
import com.draremex.foundation.network.encrypt.validateForHMac
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * SaaS 场景参数工厂
 * 1、支持通用参数添加
 * 2、支持处理general参数外自定义逻辑（加签）不同的逻辑
 *
 * @see SaasParamFactory.createGeneralParams
 * @see SaasParamFactory.appendGeneralParam
 * @see SaasParamFactory.createOtherParams
 * @see SaasParamFactory.appendOtherParams
 */
abstract class SaasParamFactory : IParamFactory {
    override fun createGeneralParams(map: MutableMap<String, String>) {
    }

    override fun createGeneralHeaders(map: MutableMap<String, String>) {
    }

    override fun createOtherParams(map: MutableMap<String, String>) {
    }

    override fun appendGeneralParam(request: Request, generalParams: Map<String, String>,headers: Map<String,String>): Request.Builder {
        val urlBuilder = request.url.newBuilder()
        generalParams.forEach {
            // Removing first keeps one value per general parameter, even if the URL already had
            // it.
            urlBuilder.removeAllQueryParameters(it.key)
            urlBuilder.addQueryParameter(it.key, it.value)
        }
        val url = urlBuilder.build()

        val build = request.newBuilder()
        build.url(url)
        headers.forEach {
            build.removeHeader(it.key)
            build.addHeader(it.key, it.value)
        }
        // Forces the request to go to the network rather than use a cached response.
        build.cacheControl(CacheControl.FORCE_NETWORK)
        return build
    }

    override fun appendHttpUrlGeneralParam(url: HttpUrl): HttpUrl {
        val generalParams = HashMap<String,String>()
        createGeneralParams(generalParams)

        val allParams = HashMap<String,String>()
        createOtherParams(allParams)

        val urlBuilder = url.newBuilder()
        generalParams.forEach {
            urlBuilder.removeAllQueryParameters(it.key)
            urlBuilder.addQueryParameter(it.key, it.value)
        }
        val newUrl = urlBuilder.build()
        val tmpParams = HashMap<String, Array<String>>()
        newUrl.queryParameterNames.forEach { name ->
            val paramValuesArray: Array<String?> = newUrl.queryParameterValues(name).toTypedArray()

            tmpParams[name] = Array(paramValuesArray.size) { i -> paramValuesArray[i] ?: "" }
        }
        // Every query parameter present after the general params are set is signed. The salt is
        // taken from createOtherParams under createEncryptKey().
        val sig = validate(tmpParams, allParams[createEncryptKey()].toString())
        return newUrl.newBuilder()
                .removeAllQueryParameters(createSignKey())
                .addQueryParameter(createSignKey(), sig)
                .build()
    }

    @Throws(IOException::class)
    override fun appendOtherParams(builder: Request.Builder, map: Map<String, String>): Request.Builder {
        // Building reads the URL so far, so the builder needs a URL set or build() fails.
        val url = builder.build().url
        val tmpParams = HashMap<String, Array<String>>()
        url.queryParameterNames.forEach { name ->
            if (name != "session" && name != "tenantId" && !isExcludeCurrentKey(name)) {
                val paramValuesArray: Array<String?> = url.queryParameterValues(name).toTypedArray()
                tmpParams[name] = Array(paramValuesArray.size) { i -> paramValuesArray[i] ?: "" }
            }
        }
        val sig = validateForHMac(tmpParams, map[createEncryptKey()].toString())
        val urlBuilder = url.newBuilder()
        // Old signature values are removed, so one sig parameter remains.
        return builder.url(urlBuilder.removeAllQueryParameters(createSignKey()).addQueryParameter(createSignKey(), sig).build())
    }
}
