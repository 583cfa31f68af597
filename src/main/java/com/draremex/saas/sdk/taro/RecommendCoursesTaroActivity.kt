/*
 * Opens the React Native component "recommendCourses" through the router path
 * "/app/recommendCourses" or startAction. Only the component name is set here; everything else is
 * inherited from BaseTaroActivity.
 */
package com.draremex.saas.sdk.taro

import android.content.Context
import android.content.Intent
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * @Description 系统推荐课程页面
 */

@RouterUri(path = ["/app/recommendCourses"])
class RecommendCoursesTaroActivity : BaseTaroActivity() {

    override fun getMainComponentName(): String {
        return "recommendCourses";
    }

    companion object {
        fun startAction(activity: Context?) {
            // A null context starts nothing.
            activity?.run {
                val intent = Intent(activity, RecommendCoursesTaroActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
