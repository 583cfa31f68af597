/*
 * Mutable holder for the inputs of a share action: context, business ids and type, optional scope,
 * result callbacks and bitmap providers. The context field is lateinit and must be set before it
 * is read.
 */
package com.draremex.saas.core.share

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

class ShareParams {
    lateinit var context: Context
    var childrenId: Long = 0
    var id: Long = 0
    var shareBizType: Int = 0
    var showText: String? = null
    var coroutineScope: CoroutineScope? = null
    var success: (() -> Unit)? = null
    var failure: (() -> Unit)? = null
    var ext: HashMap<String, String>? = null
    var getBitmapWhenSharPic: ((bitmap: Bitmap?, view: View?) -> Bitmap?)? = null
    var getBitmapWhenSharMini: (() -> Bitmap)? = null
    var manyShareType: HashMap<String, Boolean> = hashMapOf()
}
