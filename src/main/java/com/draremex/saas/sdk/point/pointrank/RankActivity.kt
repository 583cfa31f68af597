/*
 * Shows a points ranking screen that draws under the status bar. onCreate inflates the layout,
 * then initView makes the bar immersive, pads the top container down by the bar's height and wires
 * the back button to close the screen. The view model is created lazily through viewModels, and
 * startAction launches the screen with an intent that carries no extras.
 */
package com.draremex.saas.sdk.point.pointrank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.newFeature.utils.ToolStatusBar
import com.draremex.saas.sdk.databinding.ActivityPointRankBinding
import com.draremex.saas.sdk.point.PointMainActivityViewModel
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/app/ranking"])
class RankActivity : BaseAppActivity<PointMainActivityViewModel>() {
    private lateinit var _binding: ActivityPointRankBinding
    override val mViewModel: PointMainActivityViewModel by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPointRankBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initView()
        bind()
    }

    private fun initView() {
        ToolStatusBar.immersive(window, false)
        // Without this top padding, the immersive status bar set just above would overlap the top
        // container's content.
        viewScope(_binding.llTop) {
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        val mFlBack = _binding.flBack
        mFlBack.throttleClick {
            finish()
        }
    }

    private fun bind() {
    }

    companion object {

        fun startAction(context: Context) {
            context.startActivity(Intent(context, RankActivity::class.java))
        }
    }
}
