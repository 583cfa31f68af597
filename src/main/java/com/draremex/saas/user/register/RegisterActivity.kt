/*
 * Runs a two-step registration flow inside one fragment container. It swaps a first-step fragment
 * for a second-step fragment and back again. currentStepFragment records which step is showing,
 * and the back logic reads it to choose between returning to step one and finishing. Between
 * onCreate and onDestroy the activity is registered on the default EventBus, and it copies the
 * fields of company-registration events into the shared view model.
 */
package com.draremex.saas.user.register

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.ActivityRegisterBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRegisterBinding
    private val viewModel by viewModels<RegisterViewModel>()

    /**
     * Created once on first use, and its onNextStep callback swaps in the second step. Inside
     * apply, this refers to the fragment itself, so the first step removes itself before the
     * second step is added.
     */
    private val firstStepFragment by lazy {
        RegisterFirstStepFragment().apply {
            onNextStep = {
                currentStepFragment = secondStepFragment
                supportFragmentManager.beginTransaction()
                        .remove(this)
                        .add(R.id.fgContainer, secondStepFragment).commit()
            }
        }
    }

    internal val secondStepFragment by lazy {
        SecondStepFragment()
    }

    internal var currentStepFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager may still hold a restored fragment. If that
        // fragment is a SecondStepFragment, the flow resumes at step two; otherwise it starts at
        // step one.
        val restored = supportFragmentManager.findFragmentById(R.id.fgContainer)
        val step: Fragment = if (restored is SecondStepFragment) secondStepFragment else firstStepFragment
        currentStepFragment = step
        supportFragmentManager.beginTransaction()
                .replace(R.id.fgContainer, step).commit()
        binding.btnBack.setOnClickListener {
            realBack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun realBack() {
        // On step two, back returns to step one; on any other step it closes the activity.
        if (currentStepFragment is SecondStepFragment) {
            currentStepFragment = firstStepFragment
            supportFragmentManager.beginTransaction()
                    .remove(secondStepFragment)
                    .add(R.id.fgContainer, firstStepFragment).commit()
        } else {
            finish()
        }
    }

    /**
     * The event is delivered on the main thread, and postValue is used to set the values. Nature
     * is posted only when it is non-null, while coalType is posted even when it is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRegisterCompanySuccess(event: RegisterCompanySuccessEvent) {
        event.nature?.also {
            viewModel.selectNature.postValue(it)
        }
        event.company.also {
            viewModel.selectOrg.postValue(it)
        }
        viewModel.selectedCity.postValue(event.city)
        viewModel.selectMinerType.postValue(event.coalType)
    }

    override fun onBackPressed() {
        realBack()
    }
}
