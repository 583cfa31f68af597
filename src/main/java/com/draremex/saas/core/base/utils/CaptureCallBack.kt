/*
 * Receives a still capture's rotated Bitmap, or its failure as a Throwable.
 */
package com.draremex.saas.core.base.utils

import android.graphics.Bitmap

interface CaptureCallBack {
    fun onSucceed(bitmap: Bitmap)
    fun onFailed(e: Throwable)
}
