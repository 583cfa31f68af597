/*
 * Shows a bottom-anchored picker that lists column types for one template attribute and reports
 * the confirmed choice through a callback. The constructor's tree list is handed to
 * GroupedPickerAdapter, which keeps track of the selection. The confirm button reads that
 * adapter's checked item. The dialog closes itself at once if it is recreated from saved state.
 */
package com.draremex.saas.sdk.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.sdk.databinding.DialogCertGroupedBinding
import com.draremex.saas.sdk.mine.bean.ClassifyTreeBean
import com.draremex.saas.sdk.mine.bean.TemplateAttribute

class ColumnTypesDialog(
    private val columnTypes: List<ClassifyTreeBean> = emptyList(),
    private val templateAttribute:TemplateAttribute = TemplateAttribute(),
    private val callback:(ClassifyTreeBean)->Unit = {},
) : DialogFragment() {

    private lateinit var binding: DialogCertGroupedBinding
    private var adapter:GroupedPickerAdapter?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance is built with the default empty list and a no-op callback, because
        // constructor arguments are not kept in saved state, so it is closed rather than shown
        // blank.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= DialogCertGroupedBinding.inflate(inflater)
        binding.lifecycleOwner=this
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // 不允许取消
        dialog?.setCanceledOnTouchOutside(false)
        //设置dialog的宽高
        dialog?.window?.let { window ->
            window.attributes.let { lp ->
                lp.height = 330.dpInt
                //宽度持平
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.BOTTOM
                window.attributes = lp;
            }
            // Replaces the window's default background with a fully transparent one (alpha 0), so
            // only the inflated layout is visible.
            window.setBackgroundDrawable(ColorDrawable(0x00000000));
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so binding is already assigned when the title and list are
        // set up.
        initTitle()
        initRecyclerView(view.context)
    }

    private fun initRecyclerView(context: Context) {
        binding.rvGrouped.layoutManager=LinearLayoutManager(context).apply {
            orientation=LinearLayoutManager.VERTICAL
        }
        adapter = GroupedPickerAdapter(context).apply {
            data=columnTypes
        }
        binding.rvGrouped.adapter=adapter
    }

    @SuppressLint("SetTextI18n")
    private fun initTitle() {
        // For example, an attributeName of 类型 gives 请选择类型, and a null name leaves just 请选择.
        binding.clPickerTitle.tvTitle.text="请选择${templateAttribute.attributeName ?: ""}"
        binding.clPickerTitle.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.clPickerTitle.tvConfirm.setOnClickListener {
            // The callback runs only when a selectable row has been tapped. With nothing selected,
            // confirm still closes the dialog without calling it.
            adapter?.checkedItem?.let{ typeItem->
                callback(typeItem)
            }
            dismissAllowingStateLoss()
        }
    }

}
