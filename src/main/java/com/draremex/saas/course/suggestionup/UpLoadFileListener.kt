package com.draremex.saas.course.suggestionup

/**
 * upFile reports each upload's outcome through these, from OkHttp's callback thread.
 */
interface UpLoadFileListener{
    fun onUpFail(reason: String)
    fun onUpSuccess(listUrl:UpFileSuccessCallBkBean)
}
