/*
 * Shows the points ranking rules in a dialog fragment: the rules passed in fill a RecyclerView
 * through PointRulesAdapter, and tapping the close icon, the content area or the confirm button
 * closes it. The binding is set in onCreateView, so initView depends on that step having run;
 * onStart then sizes the window. Showing and closing are wrapped so that a bad fragment-manager
 * state does not crash the caller.
 */
package com.draremex.saas.sdk.point

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.exam.databinding.DialogPoinRankIntroduceBinding
import com.draremex.saas.exam.dialog.HookTouchEventDialog

/**学习积分排行版 规则介绍**/
class PointRankIntroDialog(var rules: List<String> = emptyList()) : DialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var _binding: DialogPoinRankIntroduceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system recreates has no rules, so it is closed rather than shown empty.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPoinRankIntroduceBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = HookTouchEventDialog(requireContext(), theme, null)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        // With no rules the list gets no layout manager or adapter, so it shows nothing.
        if (rules.isNotEmpty()) {
            val adapter = PointRulesAdapter()
            _binding.rv.run {
                layoutManager = LinearLayoutManager(this@PointRankIntroDialog.context)
                this.adapter = adapter
            }
            adapter.setList(rules)
        }

        //关闭
        _binding.ivDismiss.throttleClick {
            dismiss()
        }
        _binding.content.setOnClickListener {
            dismiss()
        }
        _binding.confirm.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // Width is three quarters of the screen, so 1080 px gives 810 px; height follows the
        // content, and a transparent drawable replaces the window's default background.
        window.setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the fragment has no manager; otherwise it closes without requiring saved
     * state to be intact.
     */
    override fun dismiss() {
        if (fragmentManager != null) super.dismissAllowingStateLoss() //防止崩溃
    }
}
