/*
 * Hosts an ExerciseCenterFragment in R.id.fragmentContain below a transparent status bar, opened
 * through the router paths or startAction. onCreate inflates the view binding and sets it as
 * content, and only then does initView add the fragment, since the container has to exist first.
 * Clicking the back icon finishes the activity.
 */
package com.draremex.saas.exam.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ActivityExerciseCenterNewBinding
import com.draremex.saas.exam.fragment.ExerciseCenterFragment
import com.draremex.saas.exam.viewmodel.ExerciseCenterViewModel
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/exerciseCenter", "/app/exerciseCenter"])
class ExerciseCenterActivity : BaseAppActivity<ExerciseCenterViewModel>() {
    /**
     * Set in onCreate before initView runs; reading it earlier throws.
     */
    private lateinit var  binding  : ActivityExerciseCenterNewBinding
    override val mViewModel by viewModels<ExerciseCenterViewModel>()

    companion object{
        fun startAction(context: Context) {
            context.startActivity(Intent(context, ExerciseCenterActivity::class.java))
        }
    }

    /**
     * Built lazily, so the fragment exists only once initView adds it; the arguments ask the
     * fragment to show its back button and title.
     */
    private val exFragment  by lazy {
        ExerciseCenterFragment().apply {
            arguments = Bundle().apply {
                putBoolean("SHOW_BACK",true)
                putBoolean("SHOW_TITLE",true)
            }
        }
    }
    @SuppressLint("CommitTransaction")
    private fun initView(){
        // After recreation the fragment manager restores the fragment itself, so this check keeps
        // a second copy from being stacked on it.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContain) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContain, exFragment).commit()
    }

    override fun onClick(v: View?) {
        // Only ivBack is handled; a null view or any other id does nothing.
        when(v?.id){
            R.id.ivBack -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        binding = ActivityExerciseCenterNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

}
