/*
 * Shows a privacy settings screen with a single storage-permission row. Tapping the row's detail
 * opens a description screen built from three string resources. Tapping its operation opens system
 * settings when storage access is already granted, and otherwise requests it. The row's on/off
 * state is redrawn from a fresh permission check in onResume and again in the request callback, so
 * a return from system settings also updates it. Permission results are passed on to
 * PermissionUtils.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.draremex.saas.core.base.utils.permission.utils.PermissionUtils
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ActivityPrivacySettingBinding
import com.draremex.saas.sdk.mine.bean.PrivacyDetailBean

class PrivacySettingActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate before initView runs, so every later use finds it set.
     */
    private lateinit var _binding: ActivityPrivacySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPrivacySettingBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initView()
    }

    fun initView() {
        _binding.titleBar.back.changeVisibilityToVisible()
        _binding.titleBar.back.setOnClickListener {
            finish()
        }

        _binding.titleBar.titleName.text = getText(R.string.privacy_activity_title)

        _binding.itemViewStorage.apply {
            setOnDetailListener {
                val bean = PrivacyDetailBean(
                    getString(R.string.privacy_set_storage),
                    getString(R.string.privacy_set_storage_detail),
                    getString(R.string.not_location_explain)
                )
                PrivacyDetailActivity.startAction(this@PrivacySettingActivity, bean)
            }
            // Granted access is never requested again here; the row sends the user to system
            // settings, and the onResume check picks up any change made there.
            setOnOperationListener {
                if (PermissionUtils.checkPermissionHasStorage(this@PrivacySettingActivity)) {
                    PermissionUtils.toSystemSetting(this@PrivacySettingActivity)
                } else {
                    // The callback checks the permission again instead of trusting the request
                    // outcome, so the row shows the real current state.
                    PermissionUtils.readAndWriteSetting(this@PrivacySettingActivity) {
                        _binding.itemViewStorage.openOrClosePermission(
                            PermissionUtils.checkPermissionHasStorage(this@PrivacySettingActivity)
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A null context starts nothing.
         */
        fun startAction(context: Context?) {
            context?.let {
                val intent = Intent(it, PrivacySettingActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including from system settings, where access may
        // have been switched off.
        _binding.itemViewStorage.openOrClosePermission(PermissionUtils.checkPermissionHasStorage(this))
    }
}
