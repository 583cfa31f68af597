/*
 * Download listener: start, completed receiving a path string, and fail with no error details.
 */
package com.draremex.saas.course.courseai

interface SubTitleDowloaderCallBack {

    fun start()

    fun completed(path:String)

    fun fail()
}
