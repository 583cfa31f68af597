/*
 * Collects a user's name plus either an identity number or a work number, then sends them with an
 * optional tenant to IdentifyViewModel for verification. The two mode tabs, isId and the input
 * hint are switched together by changeIdentifyId and changeIdentifyNumber. A commit click
 * validates the fields with checkInfo, shows loading and calls identifyInfo. The identifyLiveData
 * observer hides loading and either marks the user logged in and routes on, or shows an error tip
 * worded for the current mode.
 */
package com.draremex.saas.user.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.viewModels

import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.router.SaasRouterUtil
import com.draremex.saas.user.LoginStorage
import com.draremex.saas.user.R
import com.draremex.saas.user.databinding.ActivityIdentifyInformationBinding
import com.draremex.saas.user.login.bean.IdentifyRequest
import com.draremex.saas.user.login.viewmodel.IdentifyViewModel

class IdentifyInformationActivity : BaseAppActivity<IdentifyViewModel>() {

    override val mViewModel: IdentifyViewModel by viewModels()
    /**
     * True in identity-number mode and false in work-number mode; it picks which IdentifyRequest
     * slot gets the entered number and which error wording is shown.
     */
    private var isId:Boolean = false

    /**
     * Read from the TENANT_ID extra in initView; it stays 0 when the extra is missing.
     */
    private var tenantId = 0L

    private lateinit var _binding: ActivityIdentifyInformationBinding

    companion object {
        const val TENANT_ID = "tenant_id"
        fun startAction(context: Context, tenantId: Long) {
            val intent = Intent(context, IdentifyInformationActivity::class.java)
            intent.putExtra(TENANT_ID, tenantId)
            context.startActivity(intent)
        }
    }

    /**
     * Moves isId, both tab selections and the hint together, so later code can read the mode from
     * either isId or tvBindingId.isSelected.
     */
    private fun changeIdentifyId() {
        this.isId = true
        _binding.tvBindingId.isSelected = true
        _binding.tvBindingNumber.isSelected = false
        _binding.etIdentifyNumber.hint = getString(R.string.identify_binding_id_hint)
    }

    private fun changeIdentifyNumber() {
        this.isId = false
        _binding.tvBindingId.isSelected = false
        _binding.tvBindingNumber.isSelected = true
        _binding.etIdentifyNumber.hint = getString(R.string.identify_binding_number_hint)
    }

    /**
     * Returns an empty string when the input is valid, otherwise the message to toast; the name is
     * checked before the number, so an empty name always wins.
     */
    private fun checkInfo(): String {
        val name = _binding.etUserName.text.toString()
        if (name.isEmpty()) {
            return getString(R.string.identify_info_tips_name)
        }
        val identify = _binding.etIdentifyNumber.text.toString()
        if (identify.isEmpty()) {
            // Reads the mode from the tab selection rather than isId; the two agree only because
            // both mode switches set them together.
            return if (_binding.tvBindingId.isSelected) {
                getString(R.string.identify_info_tips_id)
            } else getString(R.string.identify_info_tips_number)
        }
        return ""
    }


    fun initView() {
        // LoginNoTenantExActivity passes -1 here; a missing extra gives 0, which is sent as a real
        // tenant id.
        tenantId = intent.getLongExtra(TENANT_ID, 0L)
        _binding.tvBindingMobile.text = getString(
            R.string.identify_binding_phone,
            LoginStorage.get().mobile
        )
        // The screen starts in work-number mode, so the second tab is selected and its hint shown.
        changeIdentifyNumber()
        _binding.titleBar.back.changeVisibilityToVisible()
        with(_binding.titleBar) {
            back.setOnClickListener { finish() }
            titleName.text = ""
        }
        _binding.tvBindingId.setOnClickListener {
            changeIdentifyId()
        }
        _binding.tvBindingNumber.setOnClickListener {
            changeIdentifyNumber()
        }
        _binding.btnCommit.setOnClickListener {
            // An empty tip means both fields are filled; otherwise the tip is toasted and nothing
            // is sent.
            val tip = checkInfo()
            if (tip.isEmpty()) {
                // -1 means no tenant, which is sent as null
                val request: IdentifyRequest = if (this.isId) {
                    IdentifyRequest(
                        _binding.etIdentifyNumber.text.toString(),
                        null,
                        _binding.etUserName.text.toString(),if (tenantId ==-1L) null else tenantId
                    )
                } else {
                    IdentifyRequest(
                        null,
                        _binding.etIdentifyNumber.text.toString(),
                        _binding.etUserName.text.toString(),if (tenantId ==-1L) null else tenantId
                    )
                }
                // Loading is hidden only in the identifyLiveData observer below, so every result
                // must pass through it.
                showLoading()
                mViewModel.identifyInfo(request)
            } else {
                tip.showToast()
            }
        }


        with(mViewModel) {
            // Registered once from onCreate, bound to this activity's lifecycle, so it sees each
            // result of identifyInfo.
            identifyLiveData.observe(this@IdentifyInformationActivity) {
                hideLoading()
                // An empty or null result counts as success; any other text is treated as failure.
                if (TextUtils.isEmpty(it)) {
                    LoginStorage.get().isLogin = true
                    SaasRouterUtil.loginCompleted(this@IdentifyInformationActivity)
                    _binding.tvErrorTips.changeVisibilityToGone()
                } else {
                    _binding.tvErrorTips.changeVisibilityToVisible()
                    // The tip string is filled with a literal chosen by the mode that is current
                    // when the result arrives, not when it was sent.
                    if (this@IdentifyInformationActivity.isId) {
                        _binding.tvErrorTips.text =
                            getString(R.string.identify_binding_tip, "身份证")
                    } else {
                        _binding.tvErrorTips.text =
                            getString(R.string.identify_binding_tip, "工号")
                    }

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set before initView, since initView reads and wires its
        // views.
        _binding = ActivityIdentifyInformationBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initView()
    }
}
