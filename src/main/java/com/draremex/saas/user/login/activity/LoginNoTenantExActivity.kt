/*
 * Screen shown when a login finds no tenant. It offers back, which finishes it, or a second action
 * that opens IdentifyInformationActivity with tenant -1, which that screen sends as no tenant.
 * Both clicks are wired through throttleClick after the binding is set in onCreate.
 */
package com.draremex.saas.user.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.ActiivtyLoginNotenlentExBinding

class LoginNoTenantExActivity : BaseSimpleAppActivity() {

    private lateinit var binding: ActiivtyLoginNotenlentExBinding

    companion object{

        /**
         * Starts with no extras or flags, so the caller must pass a context that can start
         * activities.
         */
        fun startAction(context: Context){
            with(Intent(context,LoginNoTenantExActivity::class.java)){

                context.startActivity(this)
            }
        }

    }

    private fun initListener() {
        with(binding.back){
            throttleClick {
                this@LoginNoTenantExActivity.finish()
            }
        }

        // The view is looked up by id inside binding.otherTe and the click is attached to that
        // result.
        with(binding.otherTe.findViewById<TextView>(R.id.otherTe)){
            throttleClick {
                // -1 is the tenant value that IdentifyInformationActivity turns into a null tenant
                // in its request.
                IdentifyInformationActivity.startAction(this@LoginNoTenantExActivity,-1L)
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before initListener, which reads its views.
        binding = ActiivtyLoginNotenlentExBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initListener()

    }

}
