/*
 * Shows the details of one privacy item that is passed to the activity as a serializable extra.
 * startAction stores the bean under PRIVACY_DETAIL, and initView reads it back with the same key.
 * initView then fills the title bar, the formatted heading, the purpose and the explanation.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityPrivacyDetailBinding
import com.draremex.saas.sdk.mine.bean.PrivacyDetailBean

/**
 * 隐私详情的 Activity
 */

class PrivacyDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * The key must match between the putExtra in startAction and the read in initView.
         */
        private const val PRIVACY_DETAIL = "privacy_detail"

        /**
         * 开启隐私详情的 Activity
         */
        fun startAction(
            context: Context?,
            bean: PrivacyDetailBean
        ) {
            // With a null context nothing is started.
            context?.let {
                val intent = Intent(context, PrivacyDetailActivity::class.java)
                intent.putExtra(PRIVACY_DETAIL, bean)
                context.startActivity(intent)
            }
        }
    }

    private lateinit var _binding: ActivityPrivacyDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPrivacyDetailBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        initView()
    }

    fun initView() {
        _binding.titleBar.back.changeVisibilityToVisible()
        _binding.titleBar.back.setOnClickListener {
            finish()
        }
        // Starting this screen without the extra makes this cast throw, so it must be opened
        // through startAction.
        val bean = intent.getSerializableExtra(PRIVACY_DETAIL) as PrivacyDetailBean
        // The bean's title fills the privacy_set_title format and also becomes the title-bar text.
        _binding.tvPrivacyTitle.text = getString(R.string.privacy_set_title, bean.title)
        _binding.tvPrivacyUse.text = bean.purpose
        _binding.tvPrivacyExplain.text = bean.explain
        _binding.titleBar.titleName.text = bean.title
    }
}
