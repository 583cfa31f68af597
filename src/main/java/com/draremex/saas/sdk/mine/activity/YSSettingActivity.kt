/*
 * Shows the privacy settings screen. startAction opens it and does nothing when the context is
 * null. onCreate inflates the binding before initView, which sets the title, shows a back button
 * that finishes the page, and writes the push-consent text.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.draremex.saas.core.base.utils.getChannelText
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.sdk.databinding.ActivityYsSettingBinding

class YSSettingActivity:AppCompatActivity() {

    private lateinit var _binding:ActivityYsSettingBinding

    fun initView(){
        _binding.titleBar.titleName.text = "隐私设置"
        _binding.titleBar.back.changeVisibilityToVisible()
        _binding.titleBar.back.setOnClickListener {
            finish()
        }

        // The channel name is read once, when the screen is created.
        _binding.tvText.text = "允许${getChannelText()}给您展示定向推送"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityYsSettingBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initView()
    }

    companion object{
        fun startAction(context: Context?){
            context?.startActivity(Intent(context,YSSettingActivity::class.java))
        }
    }

}
