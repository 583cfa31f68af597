/*
 * Shows the point rules from dataList in a scrolling list, with a close button. onCreate sets a
 * no-title style, onCreateView inflates the binding, and onViewCreated calls initView, which wires
 * the close button and the list. It also adds a one-time layout listener that caps the list height
 * once it has been measured. onStart sets the window to 85% of the display width with a
 * transparent window background. _binding is lateinit and is only valid after onCreateView, so
 * initView must not run earlier.
 */
package com.draremex.saas.sdk.mine

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.draremex.saas.sdk.databinding.DialogPointRuleBinding
import com.draremex.saas.sdk.mine.adapter.PointRuleAdapter
import com.draremex.saas.sdk.mine.adapter.PointRuleItemDecoration
import com.draremex.saas.sdk.mine.bean.PointRuleBean

class PointRuleDialog(var dataList: List<PointRuleBean> = listOf()) : DialogFragment() {
    private lateinit var _binding: DialogPointRuleBinding

    /**
     * Needs _binding, so it may only be called after onCreateView.
     */
    private fun initView() = with(_binding) {
        ivCloseDialog.setOnClickListener {
            dismiss()
        }

        rvRuleContent.adapter = PointRuleAdapter(dataList)
        rvRuleContent.addItemDecoration(PointRuleItemDecoration())
        rvRuleContent.layoutManager = LinearLayoutManager(requireContext())
        // Runs after the first layout, when the list's real height is known.
        rvRuleContent.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Cap the list height at 73% of the screen
                val heightMax = ScreenUtils.getScreenHeight() * 0.73f
                val heightNow = _binding.rvRuleContent.height.toFloat()
                // On a 2000 px screen the cap is 1460: a 1800 px list is cut to 1460, while a 900
                // px list keeps its height.
                val heightFinal = if (heightNow > heightMax) heightMax else heightNow

                // Assigning layoutParams again makes the view lay itself out with the new height.
                _binding.rvRuleContent.layoutParams = _binding.rvRuleContent.layoutParams.also {
                    it.height = (heightFinal).toInt()
                }

                // Removing the listener prevents the resize from running again on every later
                // layout pass.
                _binding.rvRuleContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system recreates has lost its rules, so it is closed instead of shown empty.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Passing the current theme keeps the theme unchanged and only removes the title.
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPointRuleBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()

        val windowManager = activity?.windowManager
        val display = windowManager?.defaultDisplay

        // 85% of the display width, so 1080 px gives 918.
        dialog?.window?.setLayout((display?.width!! * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT)

        // The transparent drawable replaces the window's default background, so only the layout's
        // own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }
}
