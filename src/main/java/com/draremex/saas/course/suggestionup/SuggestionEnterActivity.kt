/*
 * Entry screen offering two options, each opening SuggestionDetailActivity with an integer "type"
 * extra of 1 or 2. It also subscribes on the default EventBus to UpSuggestionSuccessEvent, so it
 * closes itself when the success screen reports a completed submission.
 */
package com.draremex.saas.course.suggestionup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.course.databinding.ActivitySuggestionEnterBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SuggestionEnterActivity:AppCompatActivity() {

    private lateinit var binding: ActivitySuggestionEnterBinding

    fun initView() {
        binding.imgBack.throttleClick {
            finish()
        }

        binding.rlFunctionError.throttleClick {
            startActivity(Intent(this, SuggestionDetailActivity::class.java).apply {
                putExtra("type", 1)
            })
        }

        binding.rlSuggestion.throttleClick {
            startActivity(Intent(this, SuggestionDetailActivity::class.java).apply {
                putExtra("type", 2)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuggestionEnterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registration here is paired with unregister in onDestroy, so the subscription stays live
        // while this screen sits in the back stack and the bus drops it once destroyed.
        EventBus.getDefault().register(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode runs finish on the UI thread whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpSuggestionSuccessEvent) {
        finish()
    }
}
