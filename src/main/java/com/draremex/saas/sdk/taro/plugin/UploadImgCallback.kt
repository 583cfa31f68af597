package com.draremex.saas.sdk.taro.plugin

import com.draremex.saas.qa.repository.bean.TokenBean
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UploadImgCallback(
    private val complete: (Result<String>) -> Unit,
    private val token: TokenBean,
    private val key: String
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        complete(Result.failure(e))
    }

    /**
     * The status code is not read here. Any response reports the CDN URL built from token.cdn and
     * the object key.
     */
    override fun onResponse(call: Call, response: Response) {
        val img = "https://${token.cdn}/$key"
        complete(Result.success(img))
    }
}
