/*
 * Shows a full-screen, transparent tutorial overlay that the user can leave only through its
 * button, with the praise image offset by the Point given at construction. Dialog setup happens in
 * onCreateDialog and is repeated in onStart, when the window's layout attributes take effect. The
 * view binding is created in onCreateView and wired in onViewCreated.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.draremex.saas.core.newFeature.ex.margin
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.DialogStudyRoomTutorialBinding

class TutorialDialog(val point: Point = Point()) : DialogFragment() {
    private lateinit var binding: DialogStudyRoomTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance recreated from saved state dismisses itself at once instead of showing
        // again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This must run before super.onCreateDialog, because that call builds the Dialog with the
        // theme set here.
        setStyle(STYLE_NORMAL, R.style.Theme_FullScreenDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        //点击外部区域，对话框不消失
        dialog.setCanceledOnTouchOutside(false)
        // This also blocks the back key, so the only way out is the button wired in onViewCreated.
        dialog.setCancelable(false)
        dialog.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            //全屏展示,避免挡住底部导航栏
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogStudyRoomTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Reassigning the attributes is what applies them. Setting MATCH_PARENT here, after the
        // window is shown, makes the overlay cover the whole screen.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivTutorialBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // With the default Point() both offsets are 0.
        binding.ivTutorialPraise.margin(point.x, point.y, 0, 0)
    }
}
