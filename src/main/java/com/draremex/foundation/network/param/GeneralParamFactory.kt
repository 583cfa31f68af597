/*
 * Base parameter factory that sets shared query parameters and headers on OkHttp requests and
 * appends a signature parameter. Subclasses fill the hooks for general params, headers and other
 * params, which are empty here. appendHttpUrlGeneralParam calls those hooks itself, while
 * appendGeneralParam and appendOtherParams take their maps from the caller. Signing uses the plain
 * validate routine over every query parameter and, for form posts, over the body fields too.
 */
package com.draremex.foundation.network.param

import com.draremex.foundation.network.encrypt.validate
import okhttp3.CacheControl
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Request

abstract class GeneralParamFactory : IParamFactory {
    override fun createGeneralParams(map: MutableMap<String, String>) {

    }

    override fun createGeneralHeaders(map: MutableMap<String, String>) {

    }

    override fun appendGeneralParam(request: Request, generalParams: Map<String, String>, headers: Map<String, String>): Request.Builder {
        val urlBuilder = request.url.newBuilder()
        generalParams.forEach {
            // Removing before adding leaves exactly one value per general parameter, even if the
            // URL already carried it.
            urlBuilder.removeAllQueryParameters(it.key)
            urlBuilder.addQueryParameter(it.key, it.value)
        }
        val url = urlBuilder.build()
        val build = request.newBuilder()
        build.url(url)
        headers.forEach {
            // Headers follow the same replace-not-append rule.
            build.removeHeader(it.key)
            build.addHeader(it.key, it.value)
        }
        // Marks the request to bypass any response cache.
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
        // The salt is the createOtherParams entry under createEncryptKey(). The signature covers
        // every query parameter on the URL after the general parameters are set.
        val sig = validate(tmpParams, allParams[createEncryptKey()].toString())
        // Any earlier signature parameter is dropped, so the URL ends with a single one.
        return newUrl.newBuilder()
                .removeAllQueryParameters(createSignKey())
                .addQueryParameter(createSignKey(), sig)
                .build()
    }

    override fun appendOtherParams(builder: Request.Builder, map: Map<String, String>): Request.Builder {
        // build() is called only to read the current URL and body, so the builder must already
        // have a URL.
        val url = builder.build().url
        val tmpParams = HashMap<String, Array<String>>()
        url.queryParameterNames.forEach { name ->
            val paramValuesArray: Array<String?> = url.queryParameterValues(name).toTypedArray()
            tmpParams[name] = Array (paramValuesArray.size) { i -> paramValuesArray[i] ?: "" }
        }

        val requestBody = builder.build().body
        if (requestBody != null && requestBody is FormBody) {
            val bodySize = requestBody.size
            if (bodySize > 0) {
                for (i in 0 until bodySize) {
                    // A form field replaces a query parameter of the same name and adds one value.
                    tmpParams[requestBody.name(i)] = arrayOf(requestBody.value(i))
                }
            }
        }
        val sig = validate(tmpParams, map[createEncryptKey()].toString())
        val urlBuilder = url.newBuilder()
        return builder.url(urlBuilder.removeAllQueryParameters(createSignKey()).addQueryParameter(createSignKey(), sig).build())
    }

    override fun createOtherParams(map: MutableMap<String, String>) {

    }
}
