package com.draremex.lib.live.cctalk.live

import android.util.Log

fun loge(message: String) {
  // Index 3 skips the stack-trace frames and loge itself; the tag is the caller's simple class
  // name.
  val caller = Thread.currentThread().stackTrace[3]
  val tag = caller.className.substringAfterLast(".")
  Log.e(tag, message)
}
