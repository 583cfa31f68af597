/*
 * Blocking notice for an abnormal login state that the user can leave only through its confirm
 * button. Back presses and outside taps are ignored, and confirm starts LoginActivity with its
 * defaults, which post a logout event and clear the task, before this activity finishes.
 */
package com.draremex.saas.user.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.user.databinding.ActivityLoginOutBinding

class LoginOutActivity : BaseSimpleAppActivity() {

    private lateinit var binding: ActivityLoginOutBinding

    companion object {
        /**
         * A null context does nothing; NEW_TASK allows starting this from a non-activity context.
         */
        fun startAction(context: Context?) {
            context?.run {
                val intent = Intent(this, LoginOutActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
    }


    override fun onBackPressed() {
        // back is ignored; the user has to confirm to log in again
    }

    private fun initView() {
        binding.tvOverlayTitle.text = "登录状态异常,请重新登录"
    }

    private fun initListener() {
        // Together with the empty onBackPressed, this keeps the notice open until confirm is
        // tapped.
        this.setFinishOnTouchOutside(false)
        binding.tvOverlayConfirm.setOnClickListener {
            // The default isLogout of true posts the logout event, and the task-clearing flags
            // make login the only remaining screen.
            LoginActivity.startAction(this)
            finish()
        }
    }
}
