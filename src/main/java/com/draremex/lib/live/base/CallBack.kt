/*
 * Reports an outcome as either a nullable success value or a failure message.
 */
package com.draremex.lib.live.base

interface CallBack<T> {

    fun onSuccess(t: T?)

    fun onFailure(msg: String)

}
