/*
 * Shows the live-classroom calendar: it supplies its own view model and LiveClassAdapter to
 * BaseCalendarActivity, sets up the inherited recycler view as a vertical list with pinned
 * headers, and adds a share button. The button's visibility follows the channel callbacks, and a
 * click starts a WeChat share through WxShareUtils.
 */
package com.draremex.saas.sdk.studyclass.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.config.ToastStyle
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.core.share.ShareParams
import com.draremex.saas.core.share.WxShareUtils
import com.draremex.saas.core.ui.view.decoration.PinnedHeaderItemDecoration
import com.draremex.saas.course.R
import com.draremex.saas.sdk.studyclass.adapter.LiveClassAdapter
import com.draremex.saas.sdk.studyclass.viewmodel.LiveClassRoomCalendarViewModel
import com.sankuai.waimai.router.annotation.RouterUri

// 直播课堂（日历）列表
@RouterUri(path = ["/liveCalendar", "/app/liveCalendar"])
class LiveClassRoomCalendarActivity: BaseCalendarActivity<LiveClassRoomCalendarViewModel>() {

    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and survives
     * configuration changes.
     */
    override val mViewModel: LiveClassRoomCalendarViewModel by viewModels()

    /**
     * Built lazily, so every read of mAdapter returns the same instance that onCreate attaches to
     * the recycler view.
     */
    override val mAdapter: LiveClassAdapter by lazy {
        LiveClassAdapter()
    }

    /**
     * Override of the base hook; the toast says there is no live content on that day.
     */
    override fun calendarInvalid() {
        showToast("当日没有直播内容", ToastStyle.NORMAL)
    }

    companion object {
        /**
         * A null context is dropped by the safe call, so nothing starts.
         */
        fun startAction(activity: Context?) {
            activity?.startActivity(Intent(activity, LiveClassRoomCalendarActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is vertical and not reversed; mBinding is inherited, so it is set up only after
        // super.onCreate.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val pinnedHeaderDecoration = PinnedHeaderItemDecoration()
        mBinding.recyclerView.addItemDecoration(pinnedHeaderDecoration)
        mBinding.recyclerView.adapter = mAdapter

        mBinding.tvTitle.text = "直播课堂"
        // Visibility follows the channel callbacks: spt shows the share icon and aqm hides it.
        viewScope(mBinding.ivShare) {
            channel(doSpt = {
                visibility = View.VISIBLE
            }, doAqm = {
                visibility = View.GONE
            })
            throttleClick {
                WxShareUtils.beginShare(
                    ShareParams().apply {
                        manyShareType["mini"] = true
                        showText = "直播课堂"
                        context = this@LiveClassRoomCalendarActivity
                        shareBizType = 3
                        // A lambda, so the drawable becomes a bitmap only when the share utility
                        // calls it, not when the params are built.
                        getBitmapWhenSharMini = {
                            resources.getDrawable(R.drawable.pic_share_zbkt).toBitmap()
                        }
                        failure = { }
                        success = {}
                    }
                )
            }
        }
    }
}
