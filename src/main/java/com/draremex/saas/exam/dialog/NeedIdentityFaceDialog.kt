/*
 * Shows a modal notice that the exam requires face authentication, with the minimum count taken
 * from the FaceRecognition bean; tapping the button runs onConfirm. onCreateDialog builds a
 * HookTouchEventDialog with no listener, and onCreateView inflates the binding. onViewCreated then
 * calls initView before initData, because initData fills mAdapter, which initView creates. onStart
 * sizes the window and, when isInExam is 1, swallows the back key.
 */
package com.draremex.saas.exam.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.DialogNeedFaceIdentifyBinding
import com.draremex.saas.exam.net.responsebean.FaceRecognition

class NeedIdentityFaceDialog(
    private val bean: FaceRecognition? = null,
    var isInExam: Int? = 0,
    private var onConfirm: (() -> Unit)? = null,
) : DialogFragment() {

    private val textColor1 by lazy { Utils.getApp().resources.getColor(R.color.text_title_color) }
    private val textColor2 = Color.parseColor("#FF8E25")
    private lateinit var _binding: DialogNeedFaceIdentifyBinding
    /**
     * Null until initView runs; before that, initData's safe call does nothing and the list stays
     * empty.
     */
    private var mAdapter: AvoidCheatDescAdapter? = null
    /**
     * Only runs onConfirm and does not close the dialog here.
     */
    private val onClickListener: (View) -> Unit = {
        onConfirm?.invoke()
    }

    /**
     * Builds at most one list item; when bean is null an empty list is still passed, clearing the
     * adapter.
     */
    private fun initData() {
        val beans = arrayListOf<AvoidCheatDescBean>()
        val bean1 = bean
        if (bean1 != null) {
            val texts = arrayListOf<AvoidCheatDesTextBean>()
            texts.add(AvoidCheatDesTextBean("考试过程中需", textColor1))
            texts.add(AvoidCheatDesTextBean("完成人脸认证", textColor2))
            texts.add(AvoidCheatDesTextBean("，确保本人操作，人脸认证通过后可继续考试", textColor1))
            // A null faceRecognitionNum shows as 0; a value of 3 renders "至少3次".
            beans.add(AvoidCheatDescBean(texts, "本场考试需完成至少${bean1.faceRecognitionNum ?: 0}次人脸认证"))
        }
        mAdapter?.setNewInstance(beans)
    }

    /**
     * Returns silently when the fragment has no manager; otherwise it uses
     * dismissAllowingStateLoss, so dismissing after state is saved does not throw.
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    fun initView() {
        //列表最大高度为屏幕高度的0.65
        _binding.rvExamAvoidCheat.apply {
            addItemDecoration(AvoidCheatDescItemDecoration())
            mAdapter = AvoidCheatDescAdapter(R.layout.item_exam_avoid_cheat_desc)
            adapter = mAdapter
            // Caps the list at 65% of screen height: on a 2000 px screen the cap is 1300, so a
            // 1500 px list becomes 1300 while an 800 px list is kept.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val maxHeight = ScreenUtils.getScreenHeight() * 0.65f
                    val finalHeight: Int
                    if (height > maxHeight) {
                        finalHeight = maxHeight.toInt()
                    } else {
                        finalHeight = height
                    }
                    layoutParams = layoutParams.apply {
                        height = finalHeight
                    }
                    // Removed after the first pass, since setting layoutParams triggers another
                    // layout that would call this again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        _binding.btnExamAvoidCheatGotIt.setOnClickListener(onClickListener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return HookTouchEventDialog(requireContext(), theme, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogNeedFaceIdentifyBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Returning true for KEYCODE_BACK consumes both its down and up events; for other
            // isInExam values, or null, back keeps its default handling.
            if (isInExam == 1) {
                it.setOnKeyListener { _, keyCode, _ ->
                    keyCode == KeyEvent.KEYCODE_BACK
                }
            }
            it.window?.apply {
                // The width is 85% of the screen, so 1080 px gives 918 px, and the height wraps
                // the content.
                setLayout(
                    (ScreenUtils.getScreenWidth() * 0.85f).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    /**
     * Exceptions from showing, such as showing after state is saved, are printed and dropped.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
