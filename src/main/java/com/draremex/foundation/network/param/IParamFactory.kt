/*
 * Contract for factories that add shared query parameters and headers to OkHttp requests and sign
 * them.
 */
package com.draremex.foundation.network.param

import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * 参数工厂接口
 *
 * @see IParamFactory.createGeneralParams
 * @see IParamFactory.appendGeneralParam
 * @see IParamFactory.createOtherParams
 * @see IParamFactory.appendOtherParams
 */
interface IParamFactory {

    fun createGeneralParams(map: MutableMap<String,String>)
    fun createGeneralHeaders(map: MutableMap<String, String>)
    fun appendGeneralParam(request: Request, generalParams: Map<String,String>,headers: Map<String,String>): Request.Builder
    fun appendHttpUrlGeneralParam(url: HttpUrl):HttpUrl
    fun createOtherParams(map: MutableMap<String,String>)
    @Throws(IOException::class)
    fun appendOtherParams(builder: Request.Builder, map: Map<String,String>):Request.Builder

    /**
     * 是否排除当前key参与加签
     */
    fun isExcludeCurrentKey(param: String): Boolean {
        // By default no parameter is excluded from signing.
        return false
    }

    fun createEncryptKey():String {
        // Name of the entry in the other-params map whose value is used as the signing salt.
        return "key"
    }

    fun createSignKey():String {
        // Name of the query parameter that carries the computed signature.
        return "sig"
    }
}
