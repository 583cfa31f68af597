/*
 * Renders exercise-centre scene cards through BaseQuickAdapter. Each card shows a background
 * chosen by scene type, an icon, a title and a joined description. For the scene titled "每日一题",
 * one of two completion labels is also shown, based on the scene's extInfo.
 */
package com.draremex.saas.exam.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.exam.R
import com.draremex.saas.exam.net.responsebean.ExerciseScene

class ExamCenterAdapter(@LayoutRes layoutId: Int) : BaseQuickAdapter<ExerciseScene, BaseViewHolder>(layoutId) {

    private val topMarginSingle: Int = SizeUtils.dp2px(16F)
    private val topMarginDouble: Int = SizeUtils.dp2px(22F)
    private val dp4: Int = SizeUtils.dp2px(4F)
    private val dp3: Int = SizeUtils.dp2px(2.5F)
    private val dp15: Int = SizeUtils.dp2px(15F)
    private val colorShadow: Int by lazy { Color.parseColor("#1C5A77CE") }

    override fun convert(holder: BaseViewHolder, item: ExerciseScene) {
        val allContentView = holder.getView<RelativeLayout>(R.id.allContent)
        // A type of "nonenone" gets the plain white rounded background. Every other type gets the
        // exercise-centre card background.
        if (item.type == "nonenone") {
            allContentView.setBackgroundResource(R.drawable.bg_white_conner_6)
        } else {
            allContentView.setBackgroundResource(R.drawable.bg_exercise_center_item_bg)
        }
        // A null icon is passed to Glide as an empty string, and a null title becomes an empty
        // string.
        Glide.with(context).load(item.icon ?: "").into(holder.getView<ImageView>(R.id.imageType))
        holder.setText(R.id.tv_exam_center_item_cfg_list_title, item.title ?: "")
        val tvNoCom: TextView = holder.getView<TextView>(R.id.statusNoCom)
        val statusHaveCom = holder.getView<TextView>(R.id.statusHaveCom)
        holder.getView<TextView>(R.id.tv_exam_center_item_cfg_list_desc).text = item.appendDescText()
        if (item.title == "每日一题") {
            val withTodayQuery = item.extInfo?.todayCompletedExercise
            // A missing extInfo or flag counts the same as false, so the not-completed label shows
            // unless the flag is explicitly true.
            if (withTodayQuery == null || withTodayQuery.orFalse().not()) {
                statusHaveCom.visibility = View.GONE
                tvNoCom.visibility = View.VISIBLE
            } else {
                statusHaveCom.visibility = View.VISIBLE
                tvNoCom.visibility = View.GONE
            }
        } else {
            // Both labels are hidden for other scenes, so a recycled daily-question view does not
            // leak its status.
            tvNoCom.visibility = View.GONE
            statusHaveCom.visibility = View.GONE
        }
    }

}
