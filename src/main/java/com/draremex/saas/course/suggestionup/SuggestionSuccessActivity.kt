/*
 * Confirmation screen after a submission. Closing it posts UpSuggestionSuccessEvent and then
 * finishes.
 */
package com.draremex.saas.course.suggestionup

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.course.databinding.ActivitySuggestionSuccessBinding
import org.greenrobot.eventbus.EventBus

class SuggestionSuccessActivity: AppCompatActivity() {
    private lateinit var binding: ActivitySuggestionSuccessBinding

    fun initView() {
        binding.closePage.throttleClick {
            // Posting before finish lets the subscribed entry screen close as well, so both
            // screens leave the stack together.
            EventBus.getDefault().post(UpSuggestionSuccessEvent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuggestionSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
