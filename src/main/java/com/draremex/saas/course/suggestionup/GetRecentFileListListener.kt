/*
 * Callback pair that reports either a recent-file list or a failure reason.
 */
package com.draremex.saas.course.suggestionup

interface GetRecentFileListListener {

    fun onUpSuccess(recentList: MutableList<RecentFileBean>)

    fun onUpFail(reason: String)
}
