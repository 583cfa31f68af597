/*
 * Builds a full-screen popup that explains why a permission is requested, filled with a title and
 * a usage text from the constructor arguments. Tapping anywhere on its content closes it, and the
 * caller still has to show it.
 */
package com.draremex.saas.sdk.popups

import android.content.Context
import android.view.WindowManager
import android.widget.PopupWindow
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.sdk.databinding.PopupPermissionUsageBinding

class PermissionPopup(context: Context, permissionName: String, permissionUsage: String) : PopupWindow() {

    private val binding = PopupPermissionUsageBinding.inflate(context.layoutInflater)

    init {
        contentView = binding.root
        binding.tvPermissionTitle.paint.isFakeBoldText = true
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        binding.tvPermissionTitle.text = permissionName
        binding.tvPermissionUsage.text = permissionUsage
        contentView.setOnClickListener {
            dismiss()
        }
    }

}
