/*
 * A one-button dialog: its title, content and button label come from constructor fields, and a
 * null title or content hides that view. Pressing the button passes submitType to onClick and then
 * dismisses the dialog. These values live only in fields, not in arguments, so onCreate dismisses
 * any instance that is recreated from saved state.
 */
package com.draremex.saas.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.draremex.saas.core.R
import com.draremex.saas.core.databinding.DialogSingleChoiceBinding
import com.draremex.saas.core.ui.changeVisibilityToGone

class SingleChoiceDialog(
    var title: String? = null,
    var content: String? = null,
    var btName: String? = "确定",
    var submitType: Int = -1,
    var onClick: ((Int) -> Unit) = {}
) : DialogFragment() {

    lateinit var _binding: DialogSingleChoiceBinding

    // This needs _binding to be inflated first, which is why onCreateView calls it only after
    // inflating.
    fun initView() {
        title?.run {
            _binding.tvTitle.text = this
        } ?: run {
            _binding.tvTitle.changeVisibilityToGone()
        }
        // A null btName leaves the button with empty text.
        _binding.btnNegative.text = btName ?: ""
        content?.run {
            _binding.tvContent.text = this
        } ?: run {
            _binding.tvContent.changeVisibilityToGone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // A missing arguments bundle or a THEME of 0 falls back to BaseAppTheme_Dialog;
        // newInstance sets no arguments.
        val theme = arguments?.getInt("THEME", 0) ?: 0
        setStyle(STYLE_NO_FRAME, if (theme == 0) R.style.BaseAppTheme_Dialog else theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_single_choice,
            container,
            false
        )
        _binding.btnNegative.setOnClickListener {
            onClick.invoke(submitType)
            dismiss()
        }
        initView()
        return _binding.root
    }
    companion object {
        fun newInstance(
            title: String?,
            content: String,
            btName: String?,
            onClick: ((Int) -> Unit)
        ): SingleChoiceDialog {
            // submitType keeps its default here, so onClick is always called with -1.
            return SingleChoiceDialog(title,content,btName,onClick = onClick)
        }
    }
}
