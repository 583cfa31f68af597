/*
 * A bottom-sheet dialog of course actions, configured by a CourseItemParams holder that the caller
 * fills before constructing it. onCreate attaches the inflated layout, docks the window at the
 * bottom at full width and then runs initView. initView picks the first action from params.type: 1
 * shows a screen-cast entry wired to onTP, and any other value takes the live path through
 * channel. A feedback entry appears only when getChannel() returns "spt". Each action button runs
 * its callback and then dismisses the dialog.
 */
package com.draremex.saas.course.suggestionup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.R
import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.course.databinding.DialogCourseMultiItemBoittomBinding

class CourseMultiItemDialog(var params: CourseItemParams) : Dialog(params.context,R.style.ShareBottomSheetDialog) {

    /**
     * Inflated at construction with no parent, so every view exists before onCreate attaches the
     * root.
     */
    private val mBinding: DialogCourseMultiItemBoittomBinding = DialogCourseMultiItemBoittomBinding.inflate(
            LayoutInflater.from(context)
    )

    fun initView() {
        mBinding.cancel.throttleClick {
            dismiss()
        }
        // Any type other than 1, including 2, is handled as live.
        if(params.type==1){
            whenIsVideo()
        }else{
            whenIsLive()
        }
        // Hidden otherwise, so onSuggestion is never reachable outside that channel.
        if(getChannel()=="spt"){
            mBinding.upSuggestionUp.visibility = View.VISIBLE
            mBinding.upSuggestionUp.throttleClick {
                params.onSuggestion?.invoke()
                dismiss()
            }

        }else{
           mBinding.upSuggestionUp.visibility = View.GONE
        }
    }

    private fun whenIsVideo(){
        mBinding.ivFirst.setImageResource(R.mipmap.ic_course_item_tp)
        mBinding.tvFirst.text = "投屏"
        mBinding.llFirst.visibility = View.VISIBLE
        mBinding.llFirst.throttleClick {
            params.onTP?.invoke()
            dismiss()
        }
    }

    private fun whenIsLive(){
        channel({
            // During playback nothing is set here, so llFirst keeps whatever visibility the layout
            // gives it.
            if(!params.isPlayBack){
                mBinding.llFirst.visibility = View.VISIBLE
                mBinding.ivFirst.setImageResource(R.mipmap.ic_course_item_share)
                mBinding.tvFirst.text = "分享至微信"
                mBinding.llFirst.throttleClick {
                    params.onShare?.invoke()
                    dismiss()
                }
            }

        },{
            mBinding.llFirst.visibility = View.GONE
        })

    }

    class CourseItemParams(

    ){
        /**
         * 类型 1 点播 2 直播
         */
        var type:Int = 1
        /**
         * Must be assigned before the dialog is constructed, because the Dialog superclass
         * constructor reads it; an unset value throws UninitializedPropertyAccessException.
         */
        lateinit var context:Context
        /**
         * 投屏 点播
         */
        var onTP:(()->Unit) ?= null

        /**
         * 分享至微信
         */
        var onShare:(()->Unit)?=null

        /**
         * 问题反馈
         */
        var onSuggestion:(()->Unit)?=null

        /**
         * 是否为 回放
         */
        var isPlayBack = false


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        // Set after setContentView so the full-width, wrap-height size applies to the window that
        // now holds the layout.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        initView()
    }
}
