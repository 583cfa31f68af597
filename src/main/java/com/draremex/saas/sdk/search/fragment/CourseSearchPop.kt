/*
 * Shows a full-screen-width drop-down popup that lists the Items of a Center and highlights those
 * marked as the default choice. setData refills the backing list and redraws the RecyclerView.
 * showAsDropDown and dismiss play slide and fade animations and report visibility through the
 * optional ISearchCallBack, which also receives the Item a row tap selects.
 */
package com.draremex.saas.sdk.search.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.Center
import com.draremex.saas.core.Item
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.sdk.databinding.ItemPoopSearchBinding
import com.draremex.saas.sdk.databinding.PopCourseSearchBinding

class CourseSearchPop(private val context: Context) : PopupWindow(context) {

    /**
     * Assigned by the host; while it is null, every callback is skipped.
     */
    var listener: ISearchCallBack? = null
    private val binding: PopCourseSearchBinding = PopCourseSearchBinding.inflate(LayoutInflater.from(context))
    /**
     * Backing list for listAdapter. setData changes it in place, so the adapter always reads this
     * same instance.
     */
    private var dataList = mutableListOf<Item>()

    private fun initView() {
        binding.run {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = listAdapter
            // Tapping the mask goes through the overridden dismiss, so onHidden also fires.
            mask.throttleClick {
                dismiss()
            }
        }
    }

    /**
     * Because the window is focusable and outside-touchable, outside taps and back presses also
     * reach this override.
     */
    override fun dismiss() {
        super.dismiss()
        binding.clRoot.startAnimation(animationListOut)
        binding.mask.startAnimation(animationBgOut)
        listener?.onHidden()
    }

    fun setData(center: Center) {
        dataList.clear()
        // A null items list leaves the popup with zero rows.
        dataList.addAll(center.items ?: arrayListOf())
        // The whole list is replaced, so every row is rebound.
        listAdapter.notifyDataSetChanged()
    }


    inner class ItemViewHolder(private val itemBinding: ItemPoopSearchBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(bean: Item) {
            Ln.e("bean = $bean")
            itemBinding.tvName.text = bean.name
            // defaultChoice is nullable. Only an explicit true gets the highlighted colours; null
            // and false both get the plain style.
            if (bean.defaultChoice == true) {
                itemBinding.content.setBackgroundColor(Color.parseColor("#EBEEF7"))
                itemBinding.tvName.setTextColor(Color.parseColor("#6076FF"))
            } else {
                itemBinding.content.setBackgroundColor(Color.parseColor("#FFFFFF"))
                itemBinding.tvName.setTextColor(Color.parseColor("#272755"))
            }
            // The listener is set again on each bind, so a recycled row reports the Item currently
            // bound to it. The popup is not closed here.
            itemBinding.root.setOnClickListener {
                listener?.onSelected(bean)
            }
        }
    }


    /**
     * Reads dataList directly, so its count and rows change only after setData calls
     * notifyDataSetChanged.
     */
    private val listAdapter: RecyclerView.Adapter<ItemViewHolder> = object : RecyclerView.Adapter<ItemViewHolder>() {
        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(dataList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(ItemPoopSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    // Runs after listAdapter is initialized so initView() attaches a non-null adapter
    init {
        contentView = binding.root
        isTouchable = true
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // 0 turns off the window's own transition, so only the view animations below run.
        animationStyle = 0
        // The popup spans the whole screen width, and its height follows the list content.
        width = ScreenUtils.getScreenWidth()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView()
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        // The list slides in while the mask fades in, and then onShow is reported.
        binding.clRoot.startAnimation(animationListIn)
        binding.mask.startAnimation(animationBgIn)
        listener?.onShow()
    }

    private val animationBgIn by lazy {
        AlphaAnimation(0f, 1f).also {
            // The mask fades in over 300 ms, twice as long as the 150 ms list slide.
            it.duration = 300
        }
    }

    private val animationListIn by lazy {
        // A fromY of -1 RELATIVE_TO_SELF starts the list one full height above its place. For
        // example, a 400 px list starts at -400 px and ends at 0.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 150
        }
    }

    private val animationBgOut by lazy {
        AlphaAnimation(1f, 0f).also {
            it.duration = 150
        }
    }

    private val animationListOut by lazy {
        // This is the reverse of animationListIn: it moves from 0 to one full height upward, for
        // example from 0 to -400 px for a 400 px list.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
        ).apply {
            duration = 150
        }
    }

}
