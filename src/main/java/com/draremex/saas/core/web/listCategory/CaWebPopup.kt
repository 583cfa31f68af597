/*
 * Shows a full-width drop-down list of WebCateData rows over a dimming mask, sliding and fading in
 * on open and out on close. setData passes items into WebCaAdapter. A row tap goes from the
 * adapter's onClick straight to listener.onSelected, and showAsDropDown and dismiss report onShow
 * and onHidden. Tapping the mask dismisses the popup, and the actual window removal waits until
 * the slide-out animation has finished.
 */
package com.draremex.saas.core.web.listCategory

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.databinding.PopWebCaBinding

/**
 * 弹窗筛选
 */
class CaWebPopup(private val context: Context) : PopupWindow(context) {
    var listener: CaCallBack? = null

    private val binding: PopWebCaBinding = PopWebCaBinding.inflate(LayoutInflater.from(context))

    private val animationBgIn by lazy {
        AlphaAnimation(0f, 1f).apply {
            this.duration = 300
        }
    }
    private val animationListIn by lazy {
        // Moves the list on Y from -1 (one full own height above its place) to 0, so it appears to
        // drop down from the anchor.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply { this.duration = 150 }
    }

    private val animationBgOut by lazy {
        AlphaAnimation(1f, 0f).apply { this.duration = 150 }
    }
    private val animationListOut by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
        ).apply { this.duration = 150 }
    }


    private var dataList: MutableList<WebCateData> = mutableListOf()

    /**
     * A row tap only forwards the item and does not close the popup, so closing is left to the
     * listener.
     */
    private val listAdapter: WebCaAdapter = WebCaAdapter().apply {
        this.onClick = { bean ->
            listener?.onSelected(bean)
        }
    }

    init {
        contentView = binding.root
        isTouchable = true
        isOutsideTouchable = true
        isFocusable = true
        // Zero turns off the window's own transition, so only the view animations started in
        // showAsDropDown and dismiss play.
        animationStyle = 0
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(null)
        initView()
    }

    private fun initView() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        binding.mask.throttleClick {
            dismiss()
        }
    }

    override fun dismiss() {
        binding.clRoot.startAnimation(animationListOut)
        binding.mask.startAnimation(animationBgOut)
        // super.dismiss runs after the 150 ms slide-out; calling it at once would remove the view
        // before the animation is seen. onHidden still fires right away, before the window is
        // gone.
        binding.root.postDelayed({ super.dismiss() }, animationListOut.duration)
        listener?.onHidden()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<WebCateData>) {
        dataList.clear()
        dataList.addAll(data)
        // setList copies into the adapter's own list and does not notify, so the full refresh on
        // the next line is required for rows to change.
        listAdapter.setList(dataList)
        listAdapter.notifyDataSetChanged()
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        VdsAgent.showAsDropDown(this, anchor)
        binding.clRoot.startAnimation(animationListIn)
        binding.mask.startAnimation(animationBgIn)
        listener?.onShow()
    }
}
