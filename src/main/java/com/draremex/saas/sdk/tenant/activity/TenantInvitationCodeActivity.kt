/*
 * Collects an invitation code from a verification-code view and uses it to join a tenant, then
 * refreshes the login tenant and opens the home screen. The screen starts either with a tenant id
 * or in new-tenant mode. In new-tenant mode the tenant id is first looked up from the code;
 * otherwise the id from the intent is used. The code field is written by the view's completion
 * callback and read by both joining paths. onCreate wires the listeners and schedules the
 * keyboard, and onDestroy cancels that timer.
 */
package com.draremex.saas.sdk.tenant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.viewModels

import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.sdk.databinding.ActivityTenantInvitationBinding
import com.draremex.saas.sdk.home.HomeActivity
import com.draremex.saas.sdk.tenant.viewmodel.TenantViewModel
import com.draremex.saas.user.login.activity.IdentifyInformationActivity
import com.draremex.saas.user.login.view.VerificationCodeView

import java.util.Timer
import java.util.TimerTask

class TenantInvitationCodeActivity : BaseAppActivity<TenantViewModel>() {

    companion object {

        private const val TENANT_ID = "TENANT_ID"
        private const val NEW_TENANT = "NEW_TENANT"

        /**
         * Passes only the tenant id, so the new-tenant flag reads false and submitting joins this
         * id directly.
         */
        fun startAction(context: Context?, tenantId: Long) {
            if (context == null) return
            val intent = Intent(context, TenantInvitationCodeActivity::class.java)
            intent.putExtra(TENANT_ID, tenantId)
            context.startActivity(intent)
        }

        /**
         * Sets only the flag, so submitting first resolves the tenant id from the entered code.
         */
        fun startActionForNew(context: Context?) {
            if (context == null) return
            val intent = Intent(context, TenantInvitationCodeActivity::class.java)
            intent.putExtra(NEW_TENANT, true)
            context.startActivity(intent)
        }

    }

    private lateinit var binding: ActivityTenantInvitationBinding
    override val mViewModel: TenantViewModel by viewModels()

    /**
     * Reads the intent extra once, on first access, and gives false when the extra is absent.
     */
    private val newTenantFlag: Boolean by lazy {
        intent.getBooleanExtra(NEW_TENANT, false)
    }

    private fun isNewTenant(): Boolean {
        return newTenantFlag
    }

    /**
     * Holds the last completed code and stays empty until onComplete fires.
     */
    var code: String = ""

    private var softKeyTimer: Timer? = null


    private fun autoShowSoftKey() {
        // Relies on the code view's first child being an EditText; the cast throws otherwise.
        val editText = binding.vcvCode.getChildAt(0) as EditText
        editText.requestFocus()
        editText.isFocusable = true
        // Show the keyboard after a short delay so the view is attached and focused
        val timer = Timer()
        softKeyTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(editText, 0)
                // The timer cancels itself after its single run, so it shows the keyboard only
                // once.
                timer.cancel()
            }
        }, 500)
    }


    private fun getTenantInfo() {
        showLoading()
        // On failure the message m is shown. On success the returned tenantId is joined, or 0 when
        // data is null. Loading is hidden in both branches.
        mViewModel.queryTenantInfoByInviteCode(code).observe(this) {
            if (!it.isSuccess()) {
                it.m.showToast()
            } else {
                val data = it.data
                joinTenant(data?.tenantId ?: 0L)
            }
            hideLoading()
        }
    }


    private fun initListener() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.btnGetVerCodePhone.setOnClickListener {
            if (isNewTenant()) {
                getTenantInfo()
            } else {
                // getLongExtra gives 0 when no tenant id was passed.
                joinTenant(intent?.getLongExtra(TENANT_ID, 0) ?: 0)
            }

        }
    }


    private fun initObserve() {
        autoShowSoftKey()
        binding.vcvCode.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {

            override fun onComplete(view: View?, content: String?) {
                this@TenantInvitationCodeActivity.code = content ?: ""
            }

            override fun onTextChange(view: View?, content: String?) {
                // The button is enabled only at exactly 4 characters: "123" disables it and "1234"
                // enables it.
                binding.btnGetVerCodePhone.isEnabled = (content?.length == 4)
            }
        })
    }

    private fun joinTenant(tenantId: Long) {
        // The branch depends on the status s. On 200 the login tenant is refreshed, and home opens
        // if that result's code is also 200; otherwise its msg is shown. On 9402 the identity
        // screen opens for the same tenant id. Any other status shows m.
        mViewModel.joinTenant(tenantId, code).observe(this) { res ->
            when (res?.s) {
                200 -> {
                    mViewModel.refreshLoginTenant().observe(this@TenantInvitationCodeActivity) {
                        if (it.code == 200) {
                            HomeActivity.startAction(this)
                        } else {
                            it.msg.showToast()
                        }
                    }
                }
                9402 -> {
                    //需要进行修改身份信息
                    IdentifyInformationActivity.startAction(this, tenantId)
                }
                else -> {
                    res.m.showToast()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTenantInvitationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = "请输入邀请码"
        initListener()
        initObserve()
    }

    override fun onDestroy() {
        // Cancels the pending keyboard task if the activity is destroyed within the delay.
        softKeyTimer?.cancel()
        softKeyTimer = null
        super.onDestroy()
    }

}
