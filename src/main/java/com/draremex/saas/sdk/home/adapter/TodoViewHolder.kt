/*
 * Binds one StudyBlockBean into a home to-do row and wires its click. A click with a non-empty
 * link derives a type for a tracking event, opens the link through AppRouter and then hands the
 * bean to the caller's callback. The rest of bindData maps bean fields onto the tag, live-status
 * badge, action button, labels, cover, progress bar, meta lines and exam result. Holders are
 * reused across rows, so most views get their visibility or colour set in both branches, and no
 * state from an earlier bean lingers. executePendingBindings closes each bind.
 */
package com.draremex.saas.sdk.home.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.toResColor
import com.draremex.foundation.ext.toResDrawable
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemHomeListAllTypeBinding
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.sdk.home.bean.StudyBlockBean
import org.json.JSONObject

class TodoViewHolder(val binding: ItemHomeListAllTypeBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * click runs only after the link has been opened, and only for beans with a non-empty linkUrl.
     */
    fun bindData(bean: StudyBlockBean, click: (StudyBlockBean) -> Unit) {
        with(binding) {
            tvCourseName.text = bean.title

            itemView.throttleClick {
                if (bean.linkUrl.isNotEmpty()) {
                    val uri = Uri.parse(bean.linkUrl)
                    var type = uri.lastPathSegment
                    // When the last path segment is empty or is "app", the type comes from the
                    // type query parameter instead, so a link ending in app?type=exam reports
                    // exam.
                    if (TextUtils.isEmpty(type) || type == "app") {
                        // url 结构不一样的时候, 待办 doWork做兼容处理
                        type = uri.getQueryParameter("type")
                    }
                    // 埋点
                    EventTrackingServiceImpl().track("Home_ToDo", JSONObject().apply {
                        put("type", type)
                    })
                    val context = itemView.context
                    AppRouter.open(context, bean.linkUrl)
                    click(bean)
                }
            }
            tvStatusLeft.text = bean.typeText
            // 类型不是 29 时，颜色值末两位为透明度，需移到前面再解析
            if (!bean.typeColor.isNullOrEmpty()) {
                var trColor: Int
                // Non-29 colours are read as #RRGGBBAA and rotated to the #AARRGGBB form that
                // Color.parseColor takes: #FF000080 gives alpha 80 and RGB FF0000, so #80FF0000.
                // Any substring or parse failure falls back to the home_page_question colour,
                // while type 29 is parsed as given, without that fallback.
                trColor = if (bean.type != "29") {
                    try {
                        val oldColor = bean.typeColor
                        val oldTrClose = oldColor!!.substring(oldColor.length - 2, oldColor.length)
                        val oldColorH = oldColor.substring(1, oldColor.length - 2)
                        val newColor = "#" + oldTrClose + oldColorH
                        Color.parseColor(newColor)
                    } catch (e: Exception) {
                        R.color.home_page_question.toResColor()
                    }
                } else {
                    Color.parseColor(bean.typeColor)
                }
                tvStatusLeft.setBgColor(trColor)
            }
            if (bean.status.isNullOrEmpty()) {
                llStatusRight.visibility = View.GONE
            } else {
                llStatusRight.visibility = View.VISIBLE
                tvStatusRight.text = bean.status
                // Live or in-meeting statuses show the animation with red text and the living
                // background; every other status uses normal text and the not-started background.
                if (bean.status == "直播中" || bean.status == "会议中") {
                    ivLivingAnim.visibility = View.VISIBLE
                    tvStatusRight.setTextColor(R.color.color_F66062.toResColor())
                    llStatusRight.setBackgroundResource(R.drawable.shape_common_home_living)
                } else {
                    ivLivingAnim.visibility = View.GONE
                    tvStatusRight.setTextColor(R.color.text_normal_color.toResColor())
                    llStatusRight.setBackgroundResource(R.drawable.shape_common_home_not_start)
                    ivLivingAnim.visibility = View.GONE
                }
            }
            // The action button's text is always set, but the button shows only when linkName is
            // non-empty.
            btnAction.text = bean.linkName
            btnAction.visibility = if (bean.linkName.isNullOrEmpty()) View.GONE else View.VISIBLE
            llCert.visibility = if (bean.certificateLabel) View.VISIBLE else View.GONE

            if (bean.labels.isEmpty()) {
                tvCourseTime.setVisibility(View.GONE)
                tvCourseCompulsory.visibility = View.GONE
            } else {
                // The first label goes to tvCourseTime and the second to tvCourseCompulsory; with
                // a single label the second view is still shown, with null text.
                tvCourseTime.setText(bean.labels.getOrNull(0))
                tvCourseTime.setVisibility(View.VISIBLE)
                tvCourseCompulsory.text = bean.labels.getOrNull(1)
                tvCourseCompulsory.setVisibility(View.VISIBLE)
            }
            if (bean.image.isNullOrEmpty()) {
                flImage.visibility = View.GONE
            } else {
                flImage.visibility = View.VISIBLE

                // The update badge is set inside the image branch only, and is shown when
                // updateToText is non-empty.
                tvUpdatePoint.setText(bean.updateToText ?: "")
                tvUpdatePoint.visibility =
                    if (bean.updateToText.isNullOrEmpty()) View.GONE else View.VISIBLE

                Glide.with(this.ivLiveCapture).load(bean.image).into(ivLiveCapture)
            }
            // The bar appears only for positive progress, and its value is passed on as a float.
            if (bean.progress > 0) {
                progressView.setProgress(bean.progress.toFloat())

                //过期的条目进度条变灰，类型 29 除外
                if (bean.expired && bean.type != "29")
                    progressView.setExpireColor2()
                else
                    progressView.setNormalColor()
                progressView.visibility = View.VISIBLE
            } else {
                progressView.visibility = View.GONE
            }

            tvCategory.text = bean.category
            tvTime.text = bean.timeRange
            tvLocation.text = bean.addressName

            tvTime.visibility = if (bean.timeRange.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvLocation.visibility =
                if (bean.addressName.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvCategory.visibility = if (bean.category.isNullOrEmpty()) View.GONE else View.VISIBLE
            // 没分类、没时间、也没地点的时候，设置底部 12
            if (bean.timeRange.isNullOrEmpty() && bean.addressName.isNullOrEmpty() && bean.category.isNullOrEmpty()) {
                val lp = bottomSpace.layoutParams
                lp.height = 12.dpInt
                // Reassigning layoutParams requests a new layout, which changing the height field
                // alone would not.
                bottomSpace.layoutParams = lp
            } else {
                //设置固定高度
                val lp = bottomSpace.layoutParams
                // Resetting to 24 dp matters for a reused holder that last bound a row with no
                // category, time or location.
                lp.height = 24.dpInt
                bottomSpace.layoutParams = lp
            }

            if (bean.expired) {
                contentPanel.setBackgroundColor(R.color.color_f0f0f0.toResColor())
            } else {
                contentPanel.setBackgroundColor(Color.WHITE)
            }

            // checkType 1 shows the passed badge in the exam-right colour and 2 the failed badge
            // in red, each swapped for a grey variant and the title colour when expired. Any other
            // value hides the badge and resets both text colours.
            when (bean.checkType) {
                1 -> {
                    clExamState.visibility = View.VISIBLE
                    if (bean.expired) {
                        tvExamScore.setTextColor(R.color.text_title_color.toResColor())
                        tvExamState.setTextColor(R.color.text_title_color.toResColor())
                        clExamState.setBackgroundResource(R.drawable.icon_exam_passed_gray)
                    } else {
                        tvExamScore.setTextColor(R.color.exam_item_right.toResColor())
                        tvExamState.setTextColor(R.color.exam_item_right.toResColor())
                        clExamState.setBackgroundResource(R.drawable.icon_exam_passed)
                    }
                }
                2 -> {
                    clExamState.visibility = View.VISIBLE
                    if (bean.expired) {
                        tvExamScore.setTextColor(R.color.text_title_color.toResColor())
                        tvExamState.setTextColor(R.color.text_title_color.toResColor())
                        clExamState.setBackgroundResource(R.drawable.icon_exam_failed_gray)
                    } else {
                        tvExamScore.setTextColor(R.color.text_color_red.toResColor())
                        tvExamState.setTextColor(R.color.text_color_red.toResColor())
                        clExamState.setBackgroundResource(R.drawable.icon_exam_failed)
                    }
                }
                else -> {
                    clExamState.visibility = View.GONE
                    tvExamScore.setTextColor(R.color.text_title_color.toResColor())
                    tvExamState.setTextColor(R.color.text_title_color.toResColor())
                }
            }

            tvExamScore.text = bean.checkTextMain
            tvExamState.text = bean.checkTextSub

            // Only the "重新考试" sub-text gets a trailing arrow, green when checkType is 1 and red
            // otherwise; any other text clears the compound drawables left from an earlier bind.
            if ("重新考试" == bean.checkTextSub) {
                var mDrawableRight: Drawable? = null
                if (bean.checkType == 1) {
                    mDrawableRight = R.drawable.ic_home_item_green_arrow.toResDrawable()
                } else {
                    mDrawableRight = R.drawable.ic_home_item_red_arrow.toResDrawable()
                }
                // setCompoundDrawables uses the drawable's current bounds rather than its
                // intrinsic size, so they are set to its minimum size first.
                if (mDrawableRight != null) mDrawableRight!!.setBounds(
                    0,
                    0,
                    mDrawableRight.minimumWidth,
                    mDrawableRight.minimumHeight
                );
                tvExamState.setCompoundDrawables(null, null, mDrawableRight, null)
                tvExamState.visibility = View.VISIBLE
            } else {
                tvExamState.setCompoundDrawables(null, null, null, null)
            }

            // Applies the pending data-binding changes now rather than on the next frame, so the
            // row is laid out with this bean's content.
            executePendingBindings()
        }
    }

}
