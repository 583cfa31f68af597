/*
 * Feeds a RecyclerView with course rows: setData copies Data items into the adapter's own list,
 * onCreateViewHolder inflates a data-bound row, and onBindViewHolder hands each item to
 * CourseViewHolder.bind. bind first resets the recycled row through initView, then sets cover,
 * title and category, and picks the label and time text by courseType. It then picks the status
 * text, the progress bar or the live animation by courseType together with completed, progress and
 * courseStatus, and finally applies the designate and dataType overrides. Later steps overwrite
 * what earlier ones set, so the order of these blocks decides what a row finally shows. Row clicks
 * go to the optional listener along with the item's courseType.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draremex.saas.core.ui.dp
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemStudyClassDataBinding
import com.draremex.saas.sdk.studyclass.bean.Data
import kotlin.math.ceil
import kotlin.math.floor
import java.util.Locale

/**
 * listener may be null; row clicks are then ignored because the call at the end of bind uses a
 * safe call.
 */
class SCDataAdapter(val listener: ISCItemListener?) : RecyclerView.Adapter<SCDataAdapter.CourseViewHolder>() {


    /**
     * Backing list owned by the adapter; getItemCount and onBindViewHolder read only from it.
     */
    private val dataList: MutableList<Data> = mutableListOf()

    override fun getItemCount(): Int = dataList.size

    /**
     * Replaces the contents by copying each element of list into the adapter's own list, so later
     * changes to the caller's list are not seen; an empty list leaves the adapter empty.
     */
    fun setData(list: List<Data>) {
        dataList.clear()
        list.forEach {
            dataList.add(it)
        }
    }

    /**
     * Holds one inflated row; since RecyclerView reuses holders, every bind starts from initView
     * to undo whatever an earlier item set on these views.
     */
    inner class CourseViewHolder(private val viewBind: ItemStudyClassDataBinding) : RecyclerView.ViewHolder(viewBind.root) {
        /**
         * Captured once at construction, before any bind, so initView can restore the margin that
         * courseType 9 replaces with 10 dp.
         */
        private val titleMarginStart = (viewBind.title.layoutParams as ViewGroup.MarginLayoutParams).marginStart
        /**
         * Original designLabel text from the layout, kept because the dataType 1 path overwrites
         * it with the enroll count.
         */
        private val designLabelText = viewBind.designLabel.text
        /**
         * Puts every view that bind toggles back to a default: label shown, title margin and
         * designLabel text restored, panel enabled, and status, progress, live animation, expire
         * image and designLabel hidden. Any branch below that sets nothing therefore leaves these
         * defaults in place.
         */
        private fun initView() {
            with(viewBind) {
                label.visibility = View.VISIBLE
                (title.layoutParams as ViewGroup.MarginLayoutParams).marginStart = titleMarginStart
                contentPanel.isEnabled = true
                planExpireImg.visibility = View.GONE
                designLabel.text = designLabelText
                courseStatus.visibility = View.GONE
                livingAnim.visibility = View.GONE
                studyProgress.visibility = View.GONE
                label.backgroundTintMode = PorterDuff.Mode.SRC
                designLabel.visibility = View.GONE
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: Data) {

            initView()
            // Glide shows the same default picture while coverUrl loads and when the load fails.
            val options: RequestOptions =
                RequestOptions().error(R.drawable.icon_default_pic).placeholder(R.drawable.icon_default_pic)
            Glide.with(viewBind.root.context)
                .load(data.coverUrl)
                .apply(options)
                .into(viewBind.liveCover)
            viewBind.title.text = data.courseName
            viewBind.subject.text = "类目: ${data.categoryName}"
            // livingContainer is hidden on every bind here rather than in initView.
            viewBind.livingContainer.visibility = View.GONE
            // Types 1, 2 and 8 read this trimmed ext; type 9 reads data.ext untrimmed.
            val tmp = data.ext.trim()
            when (data.courseType) {
                1 -> {
                    val time = tmp.toDouble()
                    val min = kotlin.math.ceil(time / 60).toInt()
                    viewBind.label.text = "视频"
                    viewBind.label.setTextColor(ContextCompat.getColor(viewBind.root.context, R.color.color_6076FF))
                    // A single empty state set makes this one tint color apply in every view
                    // state.
                    viewBind.label.backgroundTintList =
                        ColorStateList(arrayOf(intArrayOf()), intArrayOf(0x2660_76FF.toInt()))

                    viewBind.time.text = "时长: 共${min}分钟"
                }
                2 -> {
                    viewBind.label.text = "直播"
                    viewBind.label.setTextColor(ContextCompat.getColor(viewBind.root.context, R.color.color_F66062))
                    viewBind.label.backgroundTintList =
                        ColorStateList(arrayOf(intArrayOf()), intArrayOf(0x26F6_6062.toInt()))
                    viewBind.time.text = "开始: $tmp"
                }
                8 -> {
                    viewBind.label.text = "课程包"
                    viewBind.label.setTextColor(ContextCompat.getColor(viewBind.root.context, R.color.color_6076FF))
                    viewBind.label.backgroundTintList =
                        ColorStateList(arrayOf(intArrayOf()), intArrayOf(0x2660_76FF.toInt()))
                    viewBind.time.text = "课数: 共${tmp}节"

                }
                9 -> {
                    // Type 9 hides the label and moves the title to a 10 dp start margin; initView
                    // restores the captured margin on the next bind.
                    viewBind.label.visibility = View.GONE
                    (viewBind.title.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                        10.dp.toInt()
                    // Only an empty ext or one made of a single space clears the time text; any
                    // other value, such as two spaces, is shown untrimmed.
                    if (data.ext.isEmpty() || data.ext == " ") {
                        viewBind.time.text = ""
                    }
                    else {
                        viewBind.time.text = "结束: ${data.ext}"
                    }
                }
            }
            // Second pass by courseType chooses among the status text, the progress bar and the
            // live animation, setting the visibility of each one it uses.
            when (data.courseType) {
                1 -> {
                    // Checked in order: completed wins, then positive progress, then exactly zero.
                    // A negative progress matches none, so the row keeps initView's hidden status
                    // and bar.
                    if (data.completed) {
                        viewBind.courseStatus.text = "已完成"
                        viewBind.courseStatus.setTextColor(
                            ContextCompat.getColor(
                                viewBind.root.context,
                                R.color.text_second_color)
                        )
                        viewBind.courseStatus.visibility = View.VISIBLE
                        viewBind.studyProgress.visibility = View.GONE
                        viewBind.livingAnim.visibility = View.GONE
                    } else if (!data.completed && data.progress > 0) {
                        viewBind.courseStatus.visibility = View.GONE
                        viewBind.studyProgress.visibility = View.VISIBLE
                        viewBind.livingAnim.visibility = View.GONE
                        // progress is a fraction; it is scaled to percent and rounded down, so
                        // 0.456 shows 45.
                        viewBind.studyProgress.setProgress(floor(data.progress.times(100)))

                    } else if (!data.completed && data.progress == 0f) {
                        viewBind.courseStatus.visibility = View.VISIBLE
                        viewBind.studyProgress.visibility = View.GONE
                        viewBind.courseStatus.text = "待学习"
                        viewBind.livingAnim.visibility = View.GONE
                        viewBind.courseStatus.setTextColor(
                            ContextCompat.getColor(
                                viewBind.root.context,
                                R.color.color_6076FF)
                        )
                    }
                }
                2 -> {
                    // courseStatus values other than 0 to 3 set nothing here and leave the
                    // defaults from initView.
                    when (data.courseStatus) {
                        0 -> {
                            viewBind.courseStatus.visibility = View.VISIBLE
                            viewBind.studyProgress.visibility = View.GONE
                            viewBind.livingAnim.visibility = View.GONE
                            viewBind.courseStatus.text = "待学习"
                            viewBind.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBind.root.context,
                                    R.color.color_6076FF)
                            )
                        }
                        1 -> {
                            viewBind.livingAnim.visibility = View.VISIBLE
                            viewBind.courseStatus.visibility = View.GONE
                            viewBind.studyProgress.visibility = View.GONE
                            // The cast requires livingAnim's drawable to be an AnimationDrawable;
                            // any other drawable throws ClassCastException.
                            val anim = viewBind.livingAnim.drawable as AnimationDrawable
                            anim.start()
                        }
                        3 -> {
                            viewBind.courseStatus.text = "已取消"
                            viewBind.courseStatus.setTextColor(
                                ContextCompat.getColor(
                                    viewBind.root.context,
                                    R.color.text_second_color)
                            )
                            viewBind.courseStatus.visibility = View.VISIBLE
                            viewBind.studyProgress.visibility = View.GONE
                            viewBind.livingAnim.visibility = View.GONE
                            // Disabling contentPanel marks a cancelled course row; initView
                            // re-enables it for the next item bound to this holder.
                            viewBind.contentPanel.isEnabled = false
                        }
                        2 -> {
                            // Only 0, values strictly between 0 and 1, and exactly 1 are handled;
                            // a progress above 1 or below 0 leaves status and bar hidden.
                            when {
                                data.progress == 0f -> {
                                    viewBind.courseStatus.visibility = View.VISIBLE
                                    viewBind.studyProgress.visibility = View.GONE
                                    viewBind.courseStatus.text = "待学习"
                                    viewBind.livingAnim.visibility = View.GONE
                                    viewBind.courseStatus.setTextColor(
                                        ContextCompat.getColor(
                                            viewBind.root.context,
                                            R.color.color_6076FF)
                                    )
                                }
                                (data.progress > 0f) && (data.progress < 1f) -> {
                                    viewBind.courseStatus.visibility = View.GONE
                                    viewBind.studyProgress.visibility = View.VISIBLE
                                    viewBind.studyProgress.setProgress(floor(data.progress.times(100)))
                                    viewBind.livingAnim.visibility = View.GONE
                                }
                                data.progress == 1f -> {
                                    viewBind.courseStatus.text = "已完成"
                                    viewBind.courseStatus.setTextColor(
                                        ContextCompat.getColor(
                                            viewBind.root.context,
                                            R.color.text_second_color)
                                    )
                                    viewBind.courseStatus.visibility = View.VISIBLE
                                    viewBind.studyProgress.visibility = View.GONE
                                    viewBind.livingAnim.visibility = View.GONE
                                }
                            }
                        }

                    }
                }
                8 -> {
                    if (data.completed) {
                        viewBind.courseStatus.text = "已完成"
                        viewBind.courseStatus.setTextColor(
                            ContextCompat.getColor(
                                viewBind.root.context,
                                R.color.text_second_color)
                        )
                        viewBind.courseStatus.visibility = View.VISIBLE
                        viewBind.studyProgress.visibility = View.GONE
                        viewBind.livingAnim.visibility = View.GONE
                    } else if (!data.completed && data.progress > 0) {
                        viewBind.courseStatus.visibility = View.GONE
                        viewBind.studyProgress.visibility = View.VISIBLE
                        viewBind.livingAnim.visibility = View.GONE
                        // Unlike type 1, percent is rounded up, after first formatting to two
                        // decimals with Locale.US so the text always uses a dot and parses back
                        // with toFloat. 0.456 gives 45.6, "45.60", ceil 46; the formatting also
                        // keeps float noise such as 45.000004 from rounding up to 46, since it
                        // becomes "45.00" and ceil gives 45.
                        viewBind.studyProgress.setProgress(ceil(String.format(Locale.US, "%.2f", data.progress.times(100)).toFloat()).toFloat())

                    } else if (!data.completed && data.progress == 0f) {
                        viewBind.courseStatus.visibility = View.VISIBLE
                        viewBind.studyProgress.visibility = View.GONE
                        viewBind.courseStatus.text = "待学习"
                        viewBind.livingAnim.visibility = View.GONE
                        viewBind.courseStatus.setTextColor(
                            ContextCompat.getColor(
                                viewBind.root.context,
                                R.color.color_6076FF)
                        )
                    }
                }
                9 -> {
                    // Type 9 does not test completed first: positive progress, then zero, and
                    // everything else, including completed items and negative progress, shows the
                    // done text in a color parsed from a literal rather than a resource.
                    if (!data.completed && data.progress > 0) {
                        viewBind.courseStatus.visibility = View.GONE
                        viewBind.studyProgress.visibility = View.VISIBLE
                        viewBind.livingAnim.visibility = View.GONE
                        viewBind.studyProgress.setProgress(ceil(String.format(Locale.US, "%.2f", data.progress.times(100)).toFloat()).toFloat())

                    } else if (!data.completed && data.progress == 0f) {
                        viewBind.courseStatus.visibility = View.VISIBLE
                        viewBind.studyProgress.visibility = View.GONE
                        viewBind.livingAnim.visibility = View.GONE
                        viewBind.courseStatus.setTextColor(Color.parseColor("#6076FF"))
                        viewBind.courseStatus.text = "待学习"
                    } else {
                        viewBind.courseStatus.visibility = View.VISIBLE
                        viewBind.studyProgress.visibility = View.GONE
                        viewBind.livingAnim.visibility = View.GONE
                        viewBind.courseStatus.setTextColor(Color.parseColor("#80272755"))
                        viewBind.courseStatus.text = "已完成"
                    }
                    // The expire image appears only when a type 9 item has courseStatus 2.
                    if (data.courseStatus == 2) {
                        viewBind.planExpireImg.visibility = View.VISIBLE
                    }
                    else {
                        viewBind.planExpireImg.visibility = View.GONE
                    }
                }

            }
            // designate decides the designLabel for all types except 9, which always hides it
            // here; the dataType block below can still show it.
            if (data.courseType != 9) {
                if (data.designate) {
                    viewBind.designLabel.visibility = View.VISIBLE
                } else {
                    viewBind.designLabel.visibility = View.GONE
                }
            } else {
                viewBind.designLabel.visibility = View.GONE
            }
            // dataType 1 overrides the status area for every courseType: courseStatus is shown
            // with enrollment text chosen by hadEnroll, designLabel shows enrollNum followed by
            // the suffix, and for type 9 the label hidden above is shown again with its own text
            // and tint. The 10 dp title margin set for type 9 stays as it was.
            if (data.dataType == 1) {
                viewBind.courseStatus.visibility = View.VISIBLE
                viewBind.designLabel.visibility = View.VISIBLE
                viewBind.designLabel.text = data.enrollNum.toString() + "人报名"
                if (data.hadEnroll) {
                    viewBind.courseStatus.text = "已报名"
                    viewBind.courseStatus.setTextColor(
                        ContextCompat.getColor(
                            viewBind.root.context,
                            R.color.color_6076FF)
                    )
                } else {
                    viewBind.courseStatus.text = "未报名"
                    viewBind.courseStatus.setTextColor(
                        ContextCompat.getColor(
                            viewBind.root.context,
                            R.color.text_second_color)
                    )
                }
                if (data.courseType == 9) {
                    viewBind.label.visibility = View.VISIBLE
                    viewBind.label.text = "培训计划"
                    viewBind.label.setTextColor(ContextCompat.getColor(viewBind.root.context, R.color.color_6076FF))
                    viewBind.label.backgroundTintList =
                        ColorStateList(arrayOf(intArrayOf()), intArrayOf(0x2660_76FF.toInt()))
                }
            }
            // A new listener is set on each bind so a click reports the item currently bound, not
            // one from an earlier use of this holder.
            viewBind.root.setOnClickListener {
                listener?.onClickByType(data.courseType, data)
            }
        }
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself; each inflated row gets
     * its own holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val binding: ItemStudyClassDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_study_class_data, parent, false
        )
        return CourseViewHolder(binding)
    }
}
