/*
 * Binds one row of the course list. It shows an inline title bar on header rows, fills in the
 * material's name, info text and type icon, and marks the current row with an indicator and an
 * accent colour. Each visibility change is set on the view and then reported to VdsAgent with the
 * same value.
 */
package com.draremex.saas.course.mlincourse

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.course.R

class CourseMLListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val llTitleLine = itemView.findViewById<LinearLayout>(R.id.llTitleLine)
    private val zName = itemView.findViewById<TextView>(R.id.zName)

    private val courseName = itemView.findViewById<TextView>(R.id.courseName)
    private val bottomText = itemView.findViewById<TextView>(R.id.bottomText)
    private val courseLay = itemView.findViewById<LinearLayout>(R.id.courseLay)
    private val icCourseType = itemView.findViewById<ImageView>(R.id.icCourseType)
    private val playing = itemView.findViewById<View>(R.id.playing)

    /**
     * 根据课程类型，获取对应图标
     * materialType Int 素材类型1  视频  2 直播   3自习   27 音频
     */

    private fun getTypeImage(type: Int): Int {
        // Types 1, 27, 2 and 3 each map to their own drawable. Any other value falls back to the
        // video icon, so type 0 also shows as video.
        return when (type) {
            1 -> R.drawable.mu_video_type
            27 -> R.drawable.ml_audio_type
            2 -> R.drawable.ml_live_type
            3 -> R.drawable.ml_zy_type
            else -> R.drawable.mu_video_type
        }
    }

    /**
     * Every view state is set in both branches because holders are recycled, and a row left
     * visible or accent-coloured by an earlier item would otherwise keep that look. A null
     * material shows empty name and info texts.
     */
    @SuppressLint("SetTextI18n")
    fun bind(item: MuListViewData, onclick: ((MuListViewData) -> Unit)?) {
        if (item.isHeader) {
            llTitleLine.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(llTitleLine, View.VISIBLE)
        } else {
            llTitleLine.visibility = View.GONE
            VdsAgent.onSetViewVisibility(llTitleLine, View.GONE)
        }
        zName.text = item.zName

        courseName.text = item.material?.materialName ?: ""
        bottomText.text = item.material?.baseInfo ?: ""
        icCourseType.setImageResource(getTypeImage(item.material?.materialType.orZero()))

        if (item.isCurrent) {
            playing.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(playing, View.VISIBLE)
        } else {
            playing.visibility = View.GONE
            VdsAgent.onSetViewVisibility(playing, View.GONE)
        }

        // The listener is replaced on each bind, so a click reports the item bound now rather than
        // one bound earlier to this recycled holder.
        courseLay.throttleClick {
            onclick?.invoke(item)
        }

        if (item.isCurrent) {
            courseName.setTextColor(Color.parseColor("#6076FF"))
        } else {
            courseName.setTextColor(Color.parseColor("#272755"))
        }
    }
}
