/*
 * Lets the user edit one profile field and save it. start() puts a page title, the field key and
 * its current value into the intent, and the lazy properties read them back on first use. onCreate
 * inflates the binding before initViews and initObservers, and both of them need it. Done sends
 * only changed, non-blank text. updateUserInfo shows a loading indicator and posts a JSON object
 * keyed by updateKey; the observer then hides the indicator, toasts success and closes the page,
 * while the error handler toasts the error and hides the indicator.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.core.base.ext.showLoading
import com.draremex.saas.sdk.databinding.ActivityUpdateUserInfoBinding
import com.draremex.saas.sdk.mine.MineApi
import kotlinx.coroutines.launch

/**
 *Function:修改个人信息
 */
class UpdateUserInfoActivity : AppCompatActivity() {
    companion object {
        /**
         * The extra keys here must match the ones read by the lazy properties below, or the page
         * opens with empty values.
         */
        fun start(context: Context, title: String, updateKey: String, originValue: String) {
            val intent = Intent(context, UpdateUserInfoActivity::class.java).apply {
                putExtra("title", title)
                putExtra("updateKey", updateKey)
                putExtra("originValue", originValue)
            }
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra falls back to an empty string rather than null.
     */
    private val pageTitle by lazy { intent.getStringExtra("title") ?: "" }
    private val updateKey by lazy { intent.getStringExtra("updateKey") ?: "" }
    private val originValue by lazy { intent.getStringExtra("originValue") ?: "" }
    private lateinit var binding: ActivityUpdateUserInfoBinding

    private fun initViews() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = pageTitle
        // This runs before initObservers attaches the text watcher, so leading spaces in
        // originValue stay in the box until the user edits the text.
        binding.etEdit.setText(originValue)
        binding.tvDone.background =
            Color.parseColor("#6076ff").getRoundedShape(14.dpInt.toFloat())
        // 只有内容变化且不为空时才提交修改
        binding.tvDone.setOnClickListener {
            // The text is trimmed before comparing, so text that was only whitespace ends up as "" and
            // closes the page without saving.
            val text = binding.etEdit.text.toString().trim()
            // Example: an original of "Tom" and an edited " Tom " both trim to "Tom", so the page
            // closes without sending a request.
            if (originValue.trim() != text && text != "") {
                updateUserInfo()
            } else {
                finish()
            }
        }
    }

    private fun updateUserInfo() {
        val loading = showLoading()
        loading.showLoadingIndicator()
        lifecycleScope.launch {
            liveData({
                val param = JsonObject()
                // The text is read and trimmed again here, so the value sent is the same one the
                // done check compared.
                param.addProperty(updateKey, binding.etEdit.text.toString().trim())
                MineApi.api.updateUserInfo(param)
            }, errorHandler = {
                toastErrorHandler.invoke(it)
                loading.hideLoadingIndicator()
            }).observe(this@UpdateUserInfoActivity) {
                loading.hideLoadingIndicator()
                showToast("修改成功")
                finish()
            }
        }
    }

    private fun initObservers() {
        binding.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 去除开头空白
                val string = s.toString().trimStart()
                // Calling setText fires afterTextChanged again. This check stops the loop, because
                // the trimmed text equals itself on the second pass. It also means leading
                // spaces can never be typed.
                if (string != s.toString()) {
                    binding.etEdit.setText(string)
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initObservers()
    }
}
