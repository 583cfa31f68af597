/*
 * Binds one certificate row of a plan and handles taps on it in one of three states: a certificate
 * URL already exists, the certificate can be claimed, or it is still locked. The holder's context
 * is cast to an activity, a ViewModelStoreOwner and a LifecycleOwner, so the row must be inflated
 * with an AppCompatActivity context or these casts throw. Claiming goes through the
 * activity-scoped MyPlanViewModel and shows a LoadingUtil dialog until the result arrives. The
 * returned URL is written back into the bean, so later binds and taps open the certificate
 * directly.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.ui.view.LoadingUtil
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemMyPlanCertificationBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.bean.PlanCertificationBean
import com.draremex.saas.sdk.studyclass.view.CertificateDialog
import com.draremex.saas.sdk.studyclass.viewmodel.MyPlanViewModel

class MPCertificationViewHolder(val binding: ItemMyPlanCertificationBinding) :
    BaseCoursePackageViewHolder(binding.root) {

    /**
     * Scoped to the hosting activity, so every holder in that activity shares the same
     * MyPlanViewModel instance.
     */
    val viewModel: MyPlanViewModel by lazy {
        ViewModelProvider(binding.root.context as ViewModelStoreOwner)[MyPlanViewModel::class.java]
    }

    private val colorB = binding.root.context.resources.getColor(R.color.color_6076FF)
    /**
     * Muted colour for the status text that cannot be tapped, given in ARGB form with partial
     * alpha.
     */
    private val colorG = Color.parseColor("#4D272755")

    override fun setData(data: ICoursePackageItemViewType) {
        (binding.root.context as LifecycleOwner).lifecycle.addObserver(LoadingUtil)
        if (data is PlanCertificationBean) {
            val bean = data
            bean.bean?.apply {
                binding.title.text = this.templateName
                binding.standard.visibility = View.GONE
                // The status is chosen by priority: a non-empty URL wins over canGetCertificate,
                // which wins over the locked state. The standard label is hidden in all three
                // cases.
                if (bean.url.isNotEmpty()) {
                    //显示按钮，去查看
                    binding.courseStatus.visibility = View.VISIBLE
                    binding.courseStatus.setTextColor(colorB)
                    binding.courseStatus.text = "去查看"
                    binding.lock.visibility = View.GONE
                } else {
                    if (bean.canGetCertificate) {
                        //显示文字，发放中
                        binding.courseStatus.visibility = View.VISIBLE
                        binding.courseStatus.setTextColor(colorG)
                        binding.courseStatus.text = "发放中"
                        binding.lock.visibility = View.GONE
                    } else {
                        //显示文字，未达成
                        binding.courseStatus.visibility = View.GONE
                        binding.lock.visibility = View.VISIBLE
                    }
                }
                binding.root.setOnClickListener {
                    if (bean.url.isNotEmpty()) {
                        //去查看
                        CertificateDialog.getInstance(bean.url)
                            .show((binding.root.context as AppCompatActivity).supportFragmentManager,
                                "CertificateDialog")
                    } else {
                        if (bean.canGetCertificate) {
                            //去领取
                            LoadingUtil.showLoadingDialog(binding.root.context as Activity)
                            // Each tap starts a new request and observes it with the activity as
                            // owner. The loading dialog is hidden on every result, whether the
                            // claim succeeded or not.
                            viewModel.getCertificate(this.templateId,
                                bean.planId).observe(binding.root.context as LifecycleOwner) {
                                LoadingUtil.hideDialog(binding.root.context as Activity)
                                // A null result is treated as a failed claim. On success both the
                                // status and the lock are hidden, and the stored URL turns later
                                // taps into the view branch.
                                if (it != null) {
                                    binding.lock.visibility = View.GONE
                                    binding.courseStatus.visibility = View.GONE
                                    bean.url = it.url
                                    CertificateDialog.getInstance(bean.url)
                                        .show((binding.root.context as AppCompatActivity).supportFragmentManager,
                                            "CertificateDialog")
                                } else {
                                    "领取证书失败".showToast()
                                }
                            }
                        } else {
                            "未达到解锁条件，不能领取证书".showToast()
                        }
                    }
                }
            }
        }
    }

}
