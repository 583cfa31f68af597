/*
 * Fetches a URL and wraps the result in a WebResourceResponse. Both public overloads pass a Uri to
 * processRequest. processRequest uses the OkHttp client from RetrofitService when one is returned
 * and an HttpsURLConnection otherwise, then removes any parameters from the content type. If no
 * content type is found or any exception is thrown, the caller gets a WebResourceResponse whose
 * mime type, encoding and stream are all null.
 */
package com.draremex.foundation.network.ssl

import android.net.Uri
import android.webkit.WebResourceResponse
import com.draremex.foundation.network.RetrofitService
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import okhttp3.Request

class SslPinningWebViewClient {

    fun shouldInterceptRequest(url: String): WebResourceResponse? {
        val uri = Uri.parse(url)
        return processRequest(uri)
    }

    fun shouldInterceptRequest(url: Uri): WebResourceResponse? {
        return processRequest(url)
    }

    private fun processRequest(uri: Uri): WebResourceResponse? {
        ("GET: $uri")
        try {
            // A string that cannot be parsed as a URL throws here and ends in the empty response
            // at the bottom.
            val url = URL(uri.toString())
            var inputStream: InputStream? = null
            var mineType: String? = null
            var encoding: String? = null
            val okHttpClient = RetrofitService.get().getOkHttpClient()
            if (okHttpClient != null) {
                val call = okHttpClient.newCall(Request.Builder().url(url).build())
                // This is a synchronous call that blocks the calling thread. The body is left open
                // because its stream is handed to the returned response.
                val response = call.execute()
                inputStream = response.body?.byteStream()
                // The full media type is kept here, e.g. "text/html; charset=utf-8".
                mineType = response.body?.contentType()?.toString()
                encoding = response.header("content-encoding")
            } else {
                // No shared client available: fall back to a plain HTTPS connection
                val connection = url.openConnection() as HttpsURLConnection
                inputStream = connection.inputStream
                mineType = connection.contentType
                encoding = connection.contentEncoding
            }
            var mime = mineType
            if (mime != null) {
                if (mime.contains(";")) {
                    // Only the part before the first semicolon is kept, so the charset parameter
                    // is not passed on.
                    mime = mime.split(";".toRegex()).toTypedArray()[0].trim { it <= ' ' }
                }
                ("Mime: $mime")
                return WebResourceResponse(
                    mime, encoding,
                    inputStream
                )
            }
            // The stream is closed only when there is no mime type, since then no response will
            // consume it.
            inputStream?.close()
        } catch (e: SSLHandshakeException) {
            e.localizedMessage
        } catch (e: Exception) {
            e.localizedMessage
        }

        return WebResourceResponse(null, null, null)
    }
}
