/*
 * Binds one learning-material row of a staged study plan, where each row's data is a TreeNode
 * holding a DataBean. bindData runs a fixed chain of init steps (click events, label, lecturers,
 * status, stars, content text), then the border and background chosen from the node's place in the
 * tree, then expiry colouring. Later steps overwrite what earlier steps set, so the order matters:
 * initStatus can replace the row click listener set by initEvents and grey the label set by
 * initLabel. Every view state is set again on each bind, because the row may be recycled from
 * another item.
 */
package com.draremex.saas.sdk.studyclass.adapter.stage

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Html
import android.view.View
import android.view.ViewGroup
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.ui.TreeNode
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemStageDataBinding
import com.draremex.saas.sdk.studyclass.adapter.IItemOnClickListener
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder
import java.text.SimpleDateFormat
import kotlin.math.ceil
import kotlin.math.floor
import okhttp3.internal.toHexString

class StageDataHolder(
    private val binding: ItemStageDataBinding,
) : BaseStageHolder(binding.root) {
    /**
     * Shared by every instance: turning showStatus off hides the status text, progress and live
     * animation in each row bound after the change.
     */
    companion object {
        var showStatus = true
    }

    /**
     * The row forwards clicks here. materials is passed along with ordinary clicks so the receiver
     * gets the whole material list, not just the clicked item.
     */
    var listener: IItemOnClickListener? = null
    var materials = arrayListOf<Material>()

    private val colorGrey = Color.parseColor("#4D272755")
    private val colorTextGrey = Color.parseColor("#33272755")
    private val colorLive = Color.parseColor("#FFF66062")
    private val colorDoc = Color.parseColor("#FFFF8E25")
    private val colorNormal = Color.parseColor("#FF6076FF")
    private val colorBlack = Color.parseColor("#FF272755")
    private val colorStatusDone = Color.parseColor("#80272755")
    private val colorStatusNotStart = Color.parseColor("#FF6076FF")

    /**
     * Picks the icon for one star from the grade minus the star's position. For a grade of 3.03,
     * star 4 gets 0.03 and shows half, star 5 gets -0.97 and shows empty, and stars 1 to 3 show
     * full. Only a fraction from just above 0.001 up to 0.05 gives a half star, so a grade of 3.5
     * shows four full stars.
     */
    private fun getStartImage(input: Float): Int {
        return when {
            input < 0.001 -> R.mipmap.ic_star_zero
            input > 0.001 && input <= 0.05 -> R.mipmap.ic_star_half
            else -> R.mipmap.ic_star_total
        }
    }

    /**
     * Fills up to three info texts by material type. A text left null or empty is hidden (GONE),
     * and a separator shows only when the texts on both sides of it are present. Types not matched
     * here show no info texts.
     */
    private fun initContent(bean: Material) {
        var content1: CharSequence? = null
        var content2: CharSequence? = null
        var content3: CharSequence? = null
        // 内容格式
        when (bean.materialType) {
            // Duration is rounded up to whole minutes. For example, 61 seconds becomes
            // ceil(1.0167) = 2, shown as two minutes.
            1 -> {
                // 时长显示
                content1 = "共${ceil(bean.duration / 60.0).toInt()}分钟"
            }

            2 -> {
                // 直播只显示开始时间
                content1 = (
                    "开始:" + TimeUtils.getDateForDay2(TimeUtils.formatStringDate(bean.liveStartDate))
                    )
            }

            3 -> {
                // 练习的题目数
                content1 = "共${bean.questionCount}道题"
            }

            8 -> {
                // 课程包显示课程数
                content1 = "共${bean.totalCourseNumber}节课"
            }

            14 -> {
                // 线下培训显示开始-结束时间
                content1 = TimeUtils.getDateForDay2(TimeUtils.formatStringDate(bean.startDate)) + " - " +
                    TimeUtils.getDateForDay2(TimeUtils.formatStringDate(bean.endDate))
            }

            20 -> {
                // 线下课程显示开始-结束时间
                content1 = TimeUtils.getDateForDay2(TimeUtils.formatStringDate(bean.startDate)) + " - " +
                    TimeUtils.getDateForDay2(TimeUtils.formatStringDate(bean.endDate))
            }

            // For an exam, a finished attempt shows the total score while under review, or the
            // integer score with pass or fail when reviewed (passed == 1 means passed). An
            // unfinished exam shows its start day and total score instead.
            4 -> {
                if (bean.isCaTest) {
                    content3 = "证书考核"
                }
                if (bean.completed) {
                    if (bean.reviewing) {
                        content1 = "总分" + bean.totalScore + "分"
                    } else {
                        content1 = "考试得分" + bean.score.toInt() + "分"
                        content2 = if (bean.passed == 1) "已合格" else "未合格"
                    }
                } else {
                    content1 = TimeUtils.getDateForDay2(
                        TimeUtils.formatStringDate(bean.startDate),
                    ) ?: ""
                    content2 = "总分" + bean.totalScore + "分"
                }
            }

            27 -> {
                // 音频显示时长
                content1 = "共${ceil(bean.duration / 60.0).toInt()}分钟"
            }

            // A non-positive duration leaves content1 null, so the text is hidden. durationType 0
            // labels the value in seconds, and any other value labels it in minutes.
            28 -> {
                // 文档显示学习时长
                content1 = if (bean.duration <= 0) {
                    null
                } else {
                    "学习时长 ${bean.duration}" + if (bean.durationType == 0) "秒" else "分钟"
                }
            }
        }

        binding.tvContent1.text = content1
        binding.tvContent2.text = content2
        binding.tvContent3.text = content3

        // tvContent3 uses the same empty check. The separators line and line2 depend on the pairs
        // (1,2) and (2,3), so content1 and content3 alone never get a separator between them.
        binding.tvContent1.visibility = if (content1.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvContent2.visibility = if (content2.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.line.visibility =
            if (content1.isNullOrEmpty() || content2.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvContent3.visibility = if (content3.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.line2.visibility =
            if (content2.isNullOrEmpty() || content3.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * For an expired plan, a row click only shows a toast. Otherwise it passes the material's
     * type, the item, a colour string and the shared material list to the listener. The
     * teacher-intro click always uses type 29, with an empty colour and no list.
     */
    private fun initEvents(bean: Material, stageIndex: Int, expire: Boolean) {
        binding.root.setOnClickListener {
            if (expire) {
                "该培训计划已经结束，无法继续学习内容".showToast()
            } else {
                // The colour comes from the stage's position in bgColorList, wrapping with modulo.
                // The hex string has its first two characters (alpha) removed and keeps the next
                // six. For example, a value of 0xFF6076FF gives "FF6076FF", which becomes
                // "#6076FF".
                val color = "#${
                    bgColorList[stageIndex % bgColorList.size].toHexString().uppercase().subSequence(
                        2, 8
                    )
                }"
                listener?.onClickByType(
                    bean.materialType,
                    bean,
                    color,
                    materials
                )
            }
        }
        binding.tvTeacherIntro.setOnClickListener {
            listener?.onClickByType(
                29,
                bean,
                "",
                null
            )
        }
    }

    /**
     * Sets the type label text and colour. Types 28 and 2 get their own text colours, the listed
     * types use colorNormal, and an unknown type gets a null (empty) label.
     */
    private fun initLabel(m: Material, expire: Boolean) {
        var textColor = colorNormal
        val text = when (m.materialType) {
            8 -> "课程包"
            14 -> "线下培训"
            20 -> "线下课程"
            22 -> "实操作业"
            27 -> "音频"
            28 -> {
                textColor = colorDoc
                "文档"
            }

            1 -> "视频"
            2 -> {
                textColor = colorLive
                "直播"
            }

            3 -> "练习"
            4 -> "考试"
            5 -> "资料"
            6 -> "问卷"
            else -> null
        }
        // The AND keeps the RGB bits of the text colour and takes the alpha from the mask, giving
        // a lighter tint of the same hue for the rounded label background. An expired plan
        // replaces both colours with fixed greys.
        var bgColor = textColor and Color.parseColor("#26FFFFFF")
        if (expire) {
            textColor = colorGrey
            bgColor = Color.parseColor("#FFEBEEF7")
        }

        binding.tvLabel.text = text
        binding.tvLabel.background =
            bgColor.getRoundedShape(4.dpInt.toFloat())
        binding.tvLabel.setTextColor(textColor)
    }

    /**
     * The whole rating block is hidden when grade is null. The star icons and the grade text are
     * still set, with the stars using 0 in place of null. An excellent item shows the excellent
     * mark in place of the pass/fail status and its divider.
     */
    @SuppressLint("SimpleDateFormat")
    private fun initStarInfo(bean: Material) {
        val composite = bean.grade
        binding.includeRating.root.visibility =
            if (composite != null) View.VISIBLE else View.GONE

        binding.includeRating.ivItemStar1.setImageResource(getStartImage(bean.grade ?: 0.0f))
        binding.includeRating.ivItemStar2.setImageResource(getStartImage((bean.grade ?: 0.0f) - 1))
        binding.includeRating.ivItemStar3.setImageResource(getStartImage((bean.grade ?: 0.0f) - 2))
        binding.includeRating.ivItemStar4.setImageResource(getStartImage((bean.grade ?: 0.0f) - 3))
        binding.includeRating.ivItemStar5.setImageResource(getStartImage((bean.grade ?: 0.0f) - 4))
        binding.includeRating.ivItemGrade.text = String.format("%.1f星", bean.grade)
        if (bean.excellent) {
            binding.includeRating.ivItemStatus.visibility = View.GONE
            binding.includeRating.ivItemLine.visibility = View.GONE
            binding.includeRating.ivItemExcellent.visibility = View.VISIBLE
        } else {
            binding.includeRating.ivItemStatus.visibility = View.VISIBLE
            binding.includeRating.ivItemLine.visibility = View.VISIBLE
            binding.includeRating.ivItemExcellent.visibility = View.GONE
            if (bean.qualified) {
                binding.includeRating.ivItemStatus.run {
                    this.text = "合格"
                    setTextColor(colorStatusDone)
                }
            } else {
                binding.includeRating.ivItemStatus.run {
                    this.text = "不合格"
                    setTextColor(Color.parseColor("#f5222d"))
                }
            }
        }

    }

    /**
     * Works out the status text, its colour, the title colour, progress and the live animation per
     * material type, then applies them once at the end. Types not listed (and homework in some
     * states) keep the defaults: no status text, the not-started colour and a black title.
     */
    @SuppressLint("SimpleDateFormat")
    private fun initStatus(m: Material) {
        var statusText: CharSequence? = null
        var textColor = colorStatusNotStart
        var titleColor = colorBlack

        // false 时标签文字置灰
        var visibility = true
        var showAnimation = false
        var progressText: Float? = null

        // For live items (type 2), a finished item shows done. Otherwise liveBizStatus chooses the
        // state: 0 is to-study, 1 plays the animation with no text, 2 shows progress or to-study,
        // and 3 shows cancelled. Any other value leaves the defaults.
        when (m.materialType) {
            2 -> {
                when {
                    m.completed -> {
                        statusText = "已完成"
                        textColor = colorStatusDone
                    }

                    else -> {
                        when (m.liveBizStatus) {
                            0 -> {
                                statusText = "待学习"
                                textColor = colorStatusNotStart
                            }
                            1 -> {
                                showAnimation = true
                                statusText = null
                            }
                            2 -> {
                                if (m.progress == 0F) {
                                    statusText = "待学习"
                                    textColor = colorStatusNotStart
                                } else {
                                    // Progress is a 0–1 fraction turned into a floored percentage.
                                    // For example, 0.456 becomes 45.0.
                                    progressText = floor(m.progress * 100)
                                }
                            }
                            3 -> {
                                statusText = "已取消"
                                textColor = colorStatusDone
                            }
                        }
                    }
                }
            }

            1, 8, 20, 27, 28 -> {
                when {
                    m.completed -> {
                        statusText = "已完成"
                        textColor = colorStatusDone
                    }

                    else -> {
                        if (m.progress != 0F) {
                            progressText = floor(m.progress * 100)
                        } else {
                            statusText = "待学习"
                            textColor = colorStatusNotStart
                        }
                    }
                }
            }

            // Homework (type 22). A missing date becomes -1, while a date the parser cannot read
            // gives null, which still counts as present. Only when both dates exist do the submit
            // flag and homeWorkStatus decide the state.
            22 -> {
                val startTime = if (m.startDate.isNullOrEmpty()) {
                    -1L
                } else {
                    SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(m.startDate)?.time
                }
                val endTime = if (m.endDate.isNullOrEmpty()) {
                    -1L
                } else {
                    SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(m.endDate)?.time
                }
                if (startTime != -1L && endTime != -1L) {
                    // hasSubmit is nullable, so both null and false count as not submitted here.
                    if (m.hasSubmit != true) {
                        when (m.homeWorkStatus) {
                            // 未达到作业提交时间
                            null, 0 -> {
                                statusText = "未开始"
                                textColor = colorStatusDone
                                titleColor = colorGrey
                                visibility = false
                                // This replaces the row click listener set earlier by initEvents.
                                // A not-started item reports its start day instead of opening, and
                                // an overdue one reports its end day. A null parsed time falls
                                // back to 0.
                                binding.root.setOnClickListener {
                                    listener?.onSCNotStart(
                                        TimeUtils.getDateForDay2(startTime ?: 0L) ?: "",
                                    )
                                }
                            }
                            // status == 2,逾期未完成
                            2 -> {
                                statusText = "逾期未完成"
                                textColor = colorStatusDone
                                titleColor = colorGrey
                                visibility = false
                                binding.root.setOnClickListener {
                                    listener?.onSCHasFinish(
                                        TimeUtils.getDateForDay2(endTime ?: 0L) ?: "",
                                    )
                                }
                            }

                            else -> {
                                statusText = "待完成"
                                textColor = colorStatusNotStart
                            }
                        }
                    } else if (m.homeWorkStatus == null || m.homeWorkStatus == 0) {
                        statusText = "未开始"
                        textColor = colorStatusDone
                        titleColor = colorGrey
                        visibility = false
                        binding.root.setOnClickListener {
                            listener?.onSCNotStart(
                                TimeUtils.getDateForDay2(startTime ?: 0L) ?: "",
                            )
                        }
                    } else {
                        // 已完成作业
                        statusText = "已完成"
                        textColor = colorStatusDone
                    }
                } else if (m.hasSubmit != false) {
                    statusText = "已完成"
                    textColor = colorStatusDone
                } else {
                    statusText = "待完成"
                    textColor = colorStatusNotStart
                }
            }

            3, 4, 6, 14 -> {
                statusText = if (m.completed) {
                    textColor = colorStatusDone
                    "已完成"
                } else {
                    textColor = colorStatusNotStart
                    "待学习"
                }
            }

            // An empty string, unlike null, makes the status view INVISIBLE rather than GONE, so
            // it keeps its space in the layout.
            5 ->
                //资料
                statusText = ""
        }

        if (!showStatus) {
            // 不显示状态时隐藏状态文字、进度和动画
            statusText = null
            progressText = null
            showAnimation = false
        }

        binding.tvStatus.setTextColor(textColor)
        // null hides the status and frees its space, an empty string hides it but keeps the space,
        // and any other text shows it.
        binding.tvStatus.visibility =
            when {
                statusText == null -> View.GONE
                statusText.isEmpty() -> View.INVISIBLE
                else -> View.VISIBLE
            }
        binding.tvStatus.text = statusText

        binding.progress.visibility = if (progressText != null) View.VISIBLE else View.GONE
        // With no progress the bar is hidden and also reset to 0, so a recycled row does not keep
        // the previous item's value.
        binding.progress.setProgress(progressText ?: 0f)
        binding.ivAnimation.visibility = if (showAnimation) View.VISIBLE else View.GONE
        binding.tvTitle.setTextColor(titleColor)
        // Only the homework not-started and overdue states clear this flag. This overrides the
        // label colour chosen by initLabel, which runs earlier.
        if (!visibility) {
            binding.tvLabel.setTextColor(colorGrey)
        }
    }

    /**
     * Both lecturer views are hidden when the list is null or empty. A lecturer with a null name
     * adds an empty entry to the joined list.
     */
    @SuppressLint("SetTextI18n")
    private fun initTeacherInfo(bean: Material) {
        binding.tvTeacherInfo.visibility =
            if (bean.lecturers.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvTeacherIntro.visibility =
            if (bean.lecturers.isNullOrEmpty()) View.GONE else View.VISIBLE
        val names = bean.lecturers?.joinToString("、") { it.lecturerName ?: "" }
        binding.tvTeacherInfo.text = "讲师:$names"
    }

    /**
     * Chooses the row's shadow background and bottom margin from its place in the tree. should is
     * true when the item is the last child of its parent. Under a module, the module must also be
     * the last child of its own parent. For example, item 3 of 3 in module 2 of 3 gives should =
     * false.
     */
    private fun initViews(data: TreeNode, dataBean: MPStageListViewHolder.DataBean) {
        val father = data.father
        val fatherData = father?.data
        val siblings = father?.children ?: listOf()
        val index = siblings.indexOf(data)
        val should =
            if (fatherData is MPStageListViewHolder.StageModuleBean) {
                // 已经是父模块最后一个数据和任务模块
                val grandpaChildren = data.father?.father?.children ?: listOf()
                val fatherIndex = grandpaChildren.indexOf(data.father)
                index + 1 == siblings.size && fatherIndex + 1 == grandpaChildren.size
            } else {
                // 已经是任务模块最后一个数据
                index + 1 == siblings.size
            }
        // Under a module or stage, only the final item of a stage flagged isLast gets bottom
        // corners, and every other item gets straight sides. Under any other parent, an only child
        // gets a fully rounded card and the first of several gets top corners.
        if (fatherData is MPStageListViewHolder.StageModuleBean || fatherData is MPStageListViewHolder.StageBean) {
            binding.root.setBackgroundResource(
                if (should && dataBean.isLast) {
                    R.drawable.shadow_data_bottom_corner
                } else {
                    R.drawable.shadow_middle_rect_side
                }
            )
        } else if (index == 0 && siblings.size == 1) {
            binding.root.setBackgroundResource(R.drawable.shadow_data_r8)
        } else {
            if (index == 0) {
                binding.root.setBackgroundResource(R.drawable.shadow_stage_top_corner)
            } else binding.root.setBackgroundResource(
                if (should && dataBean.isLast) {
                    R.drawable.shadow_data_bottom_corner
                } else {
                    R.drawable.shadow_middle_rect_side
                }
            )
        }

        // The 8dp bottom margin is added only on the row that closes the stage. It is reset to 0
        // otherwise, so a recycled row does not keep it.
        val lp = binding.vModuleDataBg.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(lp.marginStart, lp.topMargin, lp.marginEnd, if (should && dataBean.isLast) 8.dpInt else 0)

        binding.vModuleDataBg.background = Color.parseColor("#FFF7F7F7").getRoundedShape(
            bottomLeft = if (dataBean.isLast) 4.dpInt.toFloat() else 0f,
            bottomRight = if (dataBean.isLast) 4.dpInt.toFloat() else 0f
        )

        // 父节点是模块时才显示背景
        binding.vModuleDataBg.visibility =
            if (father?.data is MPStageListViewHolder.StageModuleBean) View.VISIBLE else View.GONE
        binding.vDivider.visibility = if (dataBean.isLast) View.GONE else View.VISIBLE
    }

    /**
     * Nothing is drawn unless the node holds a DataBean. Without a materialBean, only the data
     * binding, the border and the expiry colours are applied.
     */
    override fun bindData(data: TreeNode, click: (Boolean) -> Unit) {
        val bean = data.data as? MPStageListViewHolder.DataBean
        if (bean != null) {
            binding.data = bean
            bean.materialBean?.let {
                // 事件
                initEvents(it, bean.stageIndex, bean.expire)

                // 标签
                initLabel(it, bean.expire)

                // 讲师信息
                initTeacherInfo(it)

                // 状态相关
                initStatus(it)

                // 五星等级
                initStarInfo(it)

                // 内容
                initContent(it)
            }

            // Pending data-binding updates are flushed before the manual overrides below, so they
            // are applied first and the manual settings that follow win.
            binding.executePendingBindings()

            // 边框
            initViews(data, bean)

            // 正在复习的标题颜色
            if (bean.materialBean?.reviewing == true) binding.tvTitle.setTextColor(colorNormal)

            // The material name is parsed as HTML, and a missing name gives an empty title.
            binding.tvTitle.text = Html.fromHtml(bean.materialBean?.materialName ?: "")

            if (bean.expire) {
                binding.tvContent1.setTextColor(colorTextGrey)
                binding.tvContent2.setTextColor(colorTextGrey)
                binding.tvContent3.setTextColor(colorTextGrey)
                binding.tvContent3.setBackgroundResource(R.drawable.bg_my_plan_certification_exam_expire)

                binding.line.setBackgroundColor(colorTextGrey)
                binding.line2.setBackgroundColor(colorTextGrey)
                binding.tvTitle.setTextColor(colorTextGrey)
                binding.tvStatus.setTextColor(colorTextGrey)
                // The SRC tint with a single state list containing one colour replaces the label's
                // rounded background with that flat colour in every state. The non-expired branch
                // clears the tint list again.
                binding.tvLabel.backgroundTintMode = PorterDuff.Mode.SRC
                binding.tvLabel.backgroundTintList =
                    ColorStateList(arrayOf(IntArray(0)), intArrayOf(0xffebeef7.toInt()))
                binding.progress.setExpireColor()
                binding.tvLabel.setTextColor(colorGrey)
            } else {
                // A recycled row may carry an expired item's greys: back to item_stage_data.xml's colours.
                binding.tvContent1.setTextColor(Color.parseColor("#999999"))
                binding.tvContent2.setTextColor(Color.parseColor("#999999"))
                binding.tvContent3.setTextColor(colorNormal)
                binding.tvContent3.background = null
                binding.line.setBackgroundColor(Color.parseColor("#DDDDDD"))
                binding.line2.setBackgroundColor(Color.parseColor("#DDDDDD"))
                binding.tvLabel.backgroundTintList = null
                binding.progress.setNormalColor()
            }
        }
    }
}
