/*
 * Shows the signed-in user's certificates as images in a two-column grid. Tapping a certificate
 * opens it in a dialog. In onCreate, the binding is inflated first, then the adapter is attached,
 * then the view model's LiveData is observed. Each emission fills the shared list, toggles between
 * the grid and an empty-state text, and refreshes the adapter. The adapter and view holders read
 * that same list.
 */
package com.draremex.saas.sdk.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.sdk.databinding.ActivityCertificatesBinding
import com.draremex.saas.sdk.databinding.ItemCertificateBinding
import com.draremex.saas.sdk.mine.bean.CertificateInfo
import com.draremex.saas.sdk.mine.viewmodel.CertificatesViewModel
import com.draremex.saas.sdk.studyclass.view.CertificateDialog

class CertficateListActivity : BaseAppActivity<CertificatesViewModel>() {
    companion object {
        /**
         * Nothing is started when context is null, because the safe call skips startActivity.
         */
        fun startAction(context: Context?) {
            context?.startActivity(Intent(context, CertficateListActivity::class.java))
        }
    }

    override val mViewModel: CertificatesViewModel by viewModels()
    private lateinit var binding: ActivityCertificatesBinding

    /**
     * This list backs the adapter's item count and bindings, and it is only filled by the observer
     * in initObserve.
     */
    val list = mutableListOf<CertificateInfo>()

    /**
     * The adapter is created lazily on first access in initView, so it reads the list through the
     * enclosing activity.
     */
    val adapter: RecyclerView.Adapter<CertificateViewHolder> by lazy {
        object : RecyclerView.Adapter<CertificateViewHolder>() {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindViewHolder(holder: CertificateViewHolder, position: Int) {
                holder.bind(list[position])
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): CertificateViewHolder {
                return CertificateViewHolder(
                    ItemCertificateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

        }
    }

    /**
     * Binding must be inflated before initView and the other steps, because all of them
     * dereference the lateinit binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertificatesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserve()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.back.setOnClickListener { finish() }
    }

    private fun initObserve() {
        // The loading indicator stays up until the first value arrives from getCertificates.
        showLoading()
        mViewModel.getCertificates().observe(this) {
            hideLoading()
            // A null result and an empty list both show the empty-state text and hide the grid.
            if (it == null || it.isEmpty()) {
                binding.emptyData.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.emptyData.text = "暂无证书"
            } else {
                // New items are appended to the existing contents rather than replacing them.
                this.list.addAll(it)
                binding.emptyData.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            // This refresh runs in both branches, so the grid always matches the list after each
            // emission.
            adapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        binding.titleBar.back.visibility = View.VISIBLE
        binding.titleBar.titleName.text = "我的证书"
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
    }

    /**
     * This is an inner class so it can reach the activity for Glide and supportFragmentManager.
     */
    inner class CertificateViewHolder(private val viewBinding: ItemCertificateBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(bean: CertificateInfo) {
            Glide.with(this@CertficateListActivity).load(bean.url)
                .into(viewBinding.certificateImg)

            // The dialog is given only the certificate's url, which is the same value Glide loads
            // into the thumbnail.
            viewBinding.root.setOnClickListener {
                CertificateDialog.getInstance(bean.url)
                    .show(supportFragmentManager, "CertificateDialog")
            }
        }
    }
}
