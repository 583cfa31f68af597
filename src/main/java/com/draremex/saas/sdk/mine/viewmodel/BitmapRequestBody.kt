/*
 * Sends a Bitmap as an OkHttp request body by compressing it at quality 100 straight into the sink
 * each time the body is written, so the content length stays unknown.
 */
package com.draremex.saas.sdk.mine.viewmodel

import android.graphics.Bitmap

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

class BitmapRequestBody(private val bitmap: Bitmap,
                        private val format: Bitmap.CompressFormat): RequestBody() {
    override fun contentType(): MediaType? {
        return "application/octet-stream".toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        bitmap.compress(format, 100, sink.outputStream())
    }
}
