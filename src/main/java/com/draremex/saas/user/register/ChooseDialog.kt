/*
 * A bottom-sheet dialog for picking one dictionary entry from a list. Subclasses set type,
 * parentId, initialItems, selectedItem and onConfirmCallback before the view is created, because
 * the lazy adapter reads initialItems and selectedItem when initViews first touches it.
 * onCreateView inflates the binding, and onViewCreated calls initViews to attach the adapter. When
 * initialItems is empty, onViewCreated also fetches entries through RegisterApi and replaces the
 * adapter's list and selection. Tapping an item passes a non-null entry to onConfirmCallback and
 * closes the dialog. onStart stretches the window to full width and pins it to the bottom.
 */
package com.draremex.saas.user.register

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.user.databinding.DialogRegisterChooseFromListBinding
import com.draremex.saas.user.register.api.RegisterApi
import com.draremex.saas.user.register.bean.DictionaryBean
import kotlinx.coroutines.flow.collect

/**
 * Exp: 是一个底部弹窗。主要的目的是通过弹窗的方式呈现多个数据的选择。
 * See: #ChooseTitleDialog#
 */
abstract class ChooseDialog : DialogFragment() {

    /** 获取数据字典条目所需的字段。 */
    open var type: Int = 0
    open var parentId: Long? = null

    /** 初始化数据，如果为空则在fragment运行时异步加载。 */
    open var initialItems: List<DictionaryBean> = emptyList()

    /** 初始化选中的项，可以为null。 */
    open var selectedItem: DictionaryBean? = null

    /** 设置项目选择后的回调函数。 */
    open var onConfirmCallback: ((DictionaryBean) -> Unit)? = null

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogRegisterChooseFromListBinding

    /** RecyclerView的适配器，懒加载以确保其在使用时被初始化。*/
    private val adapter: ItemAdapter by lazy {
        // The starting selection is the index of selectedItem in initialItems, matched by
        // equality. A null or absent selectedItem gives -1, so no row is marked.
        ItemAdapter(initialItems, initialItems.indexOf(selectedItem)) {
            if (it != null) onConfirmCallback?.invoke(it)
            // The dialog closes even when the tapped entry is null; only the callback is skipped.
            dismissAllowingStateLoss()
        }
    }

    /** 获取适配器内的所有子项。 */
    val items get() = adapter.items

    /** 初始化RecyclerView和背景形状。 */
    open fun initViews() {
        binding.rvList.adapter = adapter
        // Only the top corners are rounded, by 8dp, because onStart pins the sheet to the screen
        // bottom.
        binding.root.background = Color.parseColor("#ffffffff").getRoundedShape(
            topLeft = 8.dpInt.toFloat(), topRight = 8.dpInt.toFloat()
        )
    }

    /**
     * 创建DialogFragment的视图。
     * @param inflater LayoutInflater对象，用于视图膨胀。
     * @return 返回膨胀后的视图。
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogRegisterChooseFromListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * 配置Dialog窗口：透明背景、宽度铺满、高度自适应并显示在底部。
     */
    override fun onStart() {
        super.onStart()
        /*绑定背景的效果*/
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 防止圆角边覆盖在屏幕四角
            // Writing the edited params back through attributes is what makes the window apply
            // them.
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT //全屏显示
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM     //从底部高出来的值: ViewGroup.LayoutParams.WRAP_CONTENT 才有价值
            }.also { attributes = it }
        }
    }

    /**
     * 在视图创建后执行，适合执行与视图相关的逻辑。
     * @param savedInstanceState 如果存在，其中包含该Fragment以前的状态。
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // 如果初始列表为空，尝试从服务器加载数据。
        if (initialItems.isEmpty()) lifecycleScope.launchWhenCreated {
            // The request body carries type as dictionaryGroup and parentId as parentDictionaryId.
            // Each list emitted through the resulting flow replaces the adapter content.
            liveData({
                RegisterApi.api.getDictionaryInfo(JsonObject().apply {
                    addProperty("dictionaryGroup", type)
                    addProperty("parentDictionaryId", parentId)
                })
            }).asFlow().collect {
                adapter.items           = it   // update the items
                // The selection is recomputed against the new list, because an index taken from
                // initialItems no longer applies. It is -1 when selectedItem is not in the list.
                adapter.current         = it.indexOf(selectedItem) // set selected
                adapter.notifyDataSetChanged()    // refresh the list.
            }
        }
    }
}
