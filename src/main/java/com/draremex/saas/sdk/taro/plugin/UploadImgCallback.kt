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
     * A failed HTTP status is reported as onFailure. A successful response reports the CDN URL
     * built from token.cdn and the object key.
     */
    override fun onResponse(call: Call, response: Response) {
        response.close()
        if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
        val img = "https://${token.cdn}/$key"
        complete(Result.success(img))
    }
}
