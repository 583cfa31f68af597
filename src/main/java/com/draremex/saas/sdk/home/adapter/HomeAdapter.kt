/*
 * Drives a four-span grid home screen from one mixed list of HomeListBean items, with an extra
 * banner row at adapter position 0 whenever bannerData is non-empty. Each position-based method
 * subtracts that banner offset to reach homeListBean, and each positional notify call adds it
 * back. newData appends items, sorts them by their view-type constant, then adds or removes an
 * empty placeholder; updateLoadMore inserts further pages in front of a trailing FooterBean. A
 * scroll listener registered on attach watches for that footer to come fully into view and then
 * fires callback. Binding dispatches on the runtime class of each item, and click handlers route
 * link URLs through AppRouter, some also sending tracking events.
 */
package com.draremex.saas.sdk.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.draremex.foundation.config.ToastStyle
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.gone
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.visible
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.toResColor
import com.draremex.foundation.ext.toResDrawable
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.base.ext.load
import com.draremex.saas.core.base.utils.MaskTransformation
import com.draremex.saas.core.commonBean.CourseProgressBean
import com.draremex.saas.core.ui.view.ProgressCircle
import com.draremex.saas.core.ui.view.StatusTagView
import com.draremex.saas.core.ui.view.banner.Banner
import com.draremex.saas.core.ui.view.banner.IndicatorView
import com.draremex.saas.course.fragment.BaseCoursePracticeFragment
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.HxSaasMainHomeConfigBinding
import com.draremex.saas.sdk.databinding.ItemHomeExcellentCourseOuterBinding
import com.draremex.saas.sdk.databinding.ItemHomeExcellentCourseTitleBinding
import com.draremex.saas.sdk.databinding.ItemHomeFragmentEmptyBinding
import com.draremex.saas.sdk.databinding.ItemHomeListAllTypeBinding
import com.draremex.saas.sdk.databinding.ItemHomeRecentlyUpdateBinding
import com.draremex.saas.sdk.databinding.ItemHomeRecommendCatBinding
import com.draremex.saas.sdk.databinding.ItemStudyClassBannerBinding
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import com.draremex.saas.sdk.home.bean.Course
import com.draremex.saas.sdk.home.bean.HomeCfgValue
import com.draremex.saas.sdk.home.bean.HomeListBean
import com.draremex.saas.sdk.home.bean.Plants
import com.draremex.saas.sdk.home.bean.RecommendItemBean
import com.draremex.saas.sdk.home.bean.StudyBlockBean
import com.draremex.saas.sdk.studyclass.bean.BannerVo
import com.draremex.saas.sdk.studyclass.bean.RecentVideoBean
import com.mathew.slimadapter.core.ViewHolder
import com.mathew.slimadapter.ex.loadmore.DefaultLoadMoreFooter
import com.mathew.slimadapter.ex.loadmore.ILoadMoreFooter.Status

import org.json.JSONObject

/**
 * bannerData decides whether position 0 is a banner row, and homeListBean supplies every other row
 * in order. Both are public and mutable, so a caller replacing either from outside has to notify
 * the adapter itself; clear and newData do this internally.
 */
class HomeAdapter(
    var context: Context,
    var bannerData: List<BannerVo>,
    var homeListBean: MutableList<HomeListBean>,
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Invoked by the scroll listener once the load-more footer is fully visible, after the footer
     * has already been set to LOADING; updateLoadMore is the method that inserts a returned page
     * before the footer.
     */
    var callback: (() -> Unit)? = null
    /**
     * Set to the StudyBlockBean whose link was opened from a to-do card, after AppRouter.open has
     * been called.
     */
    var lastEntry: StudyBlockBean? = null
    /**
     * Set to the RecentVideoBean just before its link is opened; items with a null linkUrl leave
     * it unchanged.
     */
    var lastRecentVideoBean: RecentVideoBean? = null

    /**
     * Created once and reused on every bind of the banner row, so new banner data replaces the
     * previous list instead of building another adapter.
     */
    private val bannerAdapter by lazy {
        BannerAdapter(context = context)
    }
    /**
     * Header backgrounds for course sections, chosen by holder position modulo 3 in bindCourseDTV.
     */
    private val bgRes = arrayOf(
        R.drawable.bg_item_home_excellent_orange,
        R.drawable.bg_item_home_excellent_blue,
        R.drawable.bg_item_home_excellent_red
    )

    /**
     * Fallback tag color, used when a course has no typeColor or its string fails the format check
     * in String.parseColor.
     */
    private val defTagColor by lazy {
        Color.parseColor("#FFAF66")
    }

    /**
     * Builds a new indicator and reattaches the shared bannerAdapter on every bind, then pushes
     * the current bannerData, so a rebind after the banner list changes shows the new banners.
     */
    private fun bindBanner(holder: ViewHolder) {
        val indicatorView = IndicatorView(holder.itemView.context)
            .setIndicatorColor(Color.parseColor("#4DFFFFFF"))
            .setIndicatorSelectorColor(Color.WHITE)
        holder.findById<Banner>(R.id.study_banner)?.apply {
            adapter = bannerAdapter
            orientation = RecyclerView.HORIZONTAL
            setIndicator(indicatorView)
        }
        bannerAdapter.setNewData(bannerData)
        bannerAdapter.notifyDataSetChanged()
    }

    private fun getBannerHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemStudyClassBannerBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding.root)
    }


    /**
     * Both "more" views follow hasMore together, so a title without more items shows only its
     * name.
     */
    private fun bindTitleDTV(item: TitleBean, holder: ViewHolder) {
        holder.setText(R.id.left, item.name)
        holder.findById<TextView>(R.id.right_more1)?.visibility =
            if (item.hasMore) View.VISIBLE else View.GONE
        holder.findById<ImageView>(R.id.right_more2)?.visibility =
            if (item.hasMore) View.VISIBLE else View.GONE
    }

    /**
     * Binds one course section: a colored header whose click opens the section link, followed by a
     * nested list of courses filled through MultiItemLinearLayout.
     */
    private fun bindCourseDTV(item: Plants, holder: ViewHolder) {
        holder.setText(R.id.tv_title, item.title ?: "")
        holder.findById<TextView>(R.id.tv_desc)?.apply {
            val desc = item.category ?: ""
            text = desc
            visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
        }
        //更新课程描述高度
        holder.findById<View>(R.id.rl_excellent_top)?.apply {
            (item.category ?: "").let {
                // Vertical padding is 22dp when a category line is shown and 31dp when it is
                // hidden.
                if (it.isNotEmpty()) {
                    setPadding(0, 22.dpInt, 0, 22.dpInt)
                } else {
                    setPadding(0, 31.dpInt, 0, 31.dpInt)
                }
            }
        }
        holder.setText(R.id.tv_desc, item.category ?: "")
        // Example: position 0 gives orange, position 4 gives blue (4 % 3 = 1), position 5 gives
        // red.
        holder.setBackgroundResource(R.id.rl_excellent_top, bgRes[holder.position % 3])
        holder.findById<View>(R.id.rl_excellent_top)?.also { view ->
            view.tag = arrayOf(item, holder.position)
            // The click reads the Plants back from the view tag rather than from the captured
            // item; the stored position in element 1 is not read here, and a null linkUrl makes
            // the click do nothing.
            view.setOnClickListener {
                (it.tag as Array<*>)[0].let {
                    (it as? Plants)?.apply {
                        linkUrl?.apply {
                            AppRouter.open(view.context, this)
                        }
                    }
                }
            }
        }

        //课程列表
        holder.findById<MultiItemLinearLayout>(R.id.ll_sub_item)?.apply {
            // Each nested course row gets a tag with 2dp rounded corners, a title, and a
            // description made from its labels.
            setNewData(item.courses, holder.position) { data, binding, i ->
                binding.tvTag.text = data.typeText ?: ""
                binding.tvTag.background = GradientDrawable().apply {
                    cornerRadius = 2.dpInt.toFloat()
                    // A null typeColor uses defTagColor; any other string goes through
                    // String.parseColor, which itself returns defTagColor on a bad format.
                    setColor(data.typeColor.let {
                        if (it == null) defTagColor else it.parseColor()
                    })
                }
                binding.tvTitle.text = data.title ?: ""
                // Joins labels with " | ", so ["A", "B", "C"] becomes "A | B | C"; an empty list
                // leaves the description blank.
                StringBuffer().run {
                    repeat(data.labels.size) {
                        this.append(data.labels[it])
                        if (it < data.labels.size - 1) {
                            this.append(" | ")
                        }
                    }
                    binding.tvDesc.text = this.toString()
                }
            }
            setItemClickListener { data, p1, p2 ->
                (data as? Course)?.let { course ->
                    course.linkUrl?.let {
                        // The encoded course title is appended with "&", so it joins the existing
                        // query of linkUrl as a title parameter; courses with a null linkUrl do
                        // nothing.
                        AppRouter.open(holder.itemView.context,
                            "$it&title=${Uri.encode(course.title)}")
                    }
                }
            }
        }
    }

    /**
     * The root view of a footer holder is the DefaultLoadMoreFooter itself (see
     * getLoadMoreHolder), which is what makes this cast hold for the load-more view type.
     */
    private fun bindFooterDTV(item: FooterBean, holder: ViewHolder) {
        (holder.itemView as DefaultLoadMoreFooter).setStatus(item.status)
    }

    private fun bindPortalDTV(item: HomeCfgValue, holder: ViewHolder) {
        holder.findById<AppCompatImageView>(R.id.iv_home_cfg_item)?.load(item.icon ?: "")
        holder.setText(R.id.tv_home_cfg_item, item.name ?: "")
        holder.itemView.setOnClickListener {
            // A non-empty toast blocks the entry: the message is shown and neither tracking nor
            // navigation happens.
            if (!item.toast.isNullOrEmpty()) {
                showToast(item.toast)
                return@setOnClickListener
            }
            // The tap is tracked as Home_MainFunction with the item type before routing; a null
            // url is logged and routed as an empty string.
            val jsonObject = JSONObject()
            jsonObject.put("type", item.type)
            EventTrackingServiceImpl().track("Home_MainFunction", jsonObject)

            LogUtils.dTag(TAG, "URL = ${item.url ?: ""}")
            AppRouter.open(context, item.url ?: "")
        }
    }

    private fun bindRecentDTV(item: RecentVideoBean, holder: ViewHolder) {
        holder.itemView.setOnClickListener {
            item.linkUrl?.apply {
                lastRecentVideoBean = item
                AppRouter.open(context, this)
            }
        }
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_duration, item.durationStr)
        holder.setText(R.id.tv_category, item.categoryName)
        holder.findById<ImageFilterView>(R.id.ifv_cover)?.also { imgView ->
            Glide.with(imgView)
                .load(item.image)
                .transform(MaskTransformation(
                    ColorDrawable(Color.parseColor("#4D000000"))))
                .into(imgView)
        }
        // The label is hidden first because holders are recycled; without this reset, a row with
        // no progressBean would keep the label left by the previous item.
        holder.findById<TextView>(R.id.tvWatchProgress)?.apply {
            visibility = View.GONE
        }
        item.progressBean?.let { bean ->
            val tvWatchProgress = holder.findById<TextView>(R.id.tvWatchProgress)
            tvWatchProgress?.apply {
                visibility = View.VISIBLE

                // Completed progress shows a single-space string whose one character is replaced
                // by a 16dp completion icon; zero shows a fixed not-started text; any other value
                // shows the truncated percentage, so 0.456 becomes 45%.
                text = when {
                    bean.completed -> {
                        SpannableString(" ").also { ss ->
                            ResourcesCompat.getDrawable(this.resources,
                                R.drawable.ic_course_progress_complete,
                                null)?.also { drawable ->
                                drawable.setBounds(0, 0, 16.dpInt, 16.dpInt)
                                // The span covers indices 0 to 1, exactly the single space of the
                                // string.
                                ss.setSpan(BaseCoursePracticeFragment.CenterImageSpan(drawable), 0, 1,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                        }
                    }
                    bean.progress == 0f -> {
                        setTextColor(Color.parseColor("#80272755"))
                        "未开始"
                    }
                    else -> {
                        setTextColor(Color.parseColor("#FFFF8E25"))
                        "已学" + (bean.progress * 100).toInt() + "%"
                    }
                }
            }
        }
    }

    /**
     * Like portal entries, a non-empty toast stops the click before navigation, here shown in INFO
     * style and with no tracking event.
     */
    private fun bindRecommendDTV(item: RecommendItemBean, holder: ViewHolder) {
        holder.getImageView(R.id.iv_cover)?.load(item.image ?: "")
        holder.setText(R.id.tv_name, item.name)
        holder.itemView.setOnClickListener {
            if (!item.toast.isNullOrEmpty()) {
                showToast(item.toast, ToastStyle.INFO)
                return@setOnClickListener
            }
            item.linkUrl?.also {
                AppRouter.open(context, it)
            }
        }
    }

    private fun getRecentHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHomeRecentlyUpdateBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding.root)
    }

    /**
     * The footer view is the holder's root, which bindFooterDTV relies on when it casts itemView.
     */
    private fun getLoadMoreHolder(): ViewHolder {
        return ViewHolder(DefaultLoadMoreFooter(context))
    }

    private fun getPortalHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = HxSaasMainHomeConfigBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding.root)
    }

    private fun getCourseHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHomeExcellentCourseOuterBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding.root)
    }

    private fun getRecommendHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHomeRecommendCatBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding.root)
    }

    private fun getTitleBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHomeExcellentCourseTitleBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding.root)
    }

    private fun getTodoHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHomeListAllTypeBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding.root)
    }

    private fun getEmptyHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemHomeFragmentEmptyBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding.root)
    }

    /**
     * Accepts only "#" followed by 6 or 8 hex digits; anything else returns defTagColor. Eight
     * digits are read as RRGGBBAA and rotated into the AARRGGBB order Color.parseColor expects, so
     * "#11223380" becomes "#80112233".
     */
    private fun String.parseColor(): Int {
        val regex = "^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$"
        if (!RegexUtils.isMatch(regex, this)) return defTagColor

        // length - 1 counts the hex digits after "#"; once the regex has matched it can only be 6
        // or 8.
        return when (length - 1) {
            6 /* #RRGGBB  */ -> {
                Color.parseColor(this)
            }
            8 /* #RRGGBBAA */ -> {
                Color.parseColor("#" + substring(length - 2,
                    length) + substring(1, length - 2))
            }
            else -> {
                defTagColor
            }
        }
    }

    /**
     * Binds a to-do card; every part is either set or hidden on each bind, since the holder may
     * still show state from another item.
     */
    private fun bindTodoDTV(item: StudyBlockBean, holder: ViewHolder) {
        holder.setText(R.id.tvCourseName, item.title)

        // Clicks are throttled and an empty linkUrl makes them do nothing. The tracking type is
        // the last path segment of linkUrl; when that is null, empty or "app", the "type" query
        // parameter is used instead.
        holder.itemView.throttleClick {
            if (item.linkUrl.isNotEmpty()) {
                Uri.parse(item.linkUrl).apply {
                    var type = lastPathSegment
                    if (type == null || TextUtils.isEmpty(type) || type == "app") {
                        type = getQueryParameter("type")
                    }

                    val jsonObject = JSONObject()
                    jsonObject.put("type", type)
                    EventTrackingServiceImpl().track("Home_ToDo", jsonObject)

                    AppRouter.open(context, item.linkUrl)
                    lastEntry = item
                }
            }
        }

        holder.doAction<StatusTagView>(R.id.tv_status_left) {
            it.setText(item.typeText)

            // A null or empty typeColor leaves the tag background as it was.
            item.typeColor?.also { colorString ->
                if (colorString.isNotEmpty()) {
                    var type = item.type

                    // For type "29" the string is parsed as given; for any other type the last two
                    // characters are moved right after "#", treating the input as RRGGBBAA, so
                    // "#FF000080" becomes "#80FF0000". A parse failure in that branch falls back
                    // to the home_page_question color.
                    val color = if (type != "29") {
                        try {
                            Color.parseColor("#" +
                                    colorString.substring(colorString.length - 2,
                                        colorString.length) +
                                    colorString.substring(1, colorString.length - 2))
                        } catch (e: Exception) {
                            R.color.home_page_question.toResColor()
                        }
                    } else Color.parseColor(colorString)

                    it.setBgColor(color)
                }
            }
        }

        if (item.status.isNullOrEmpty()) {
            holder.setVisibility(R.id.ll_status_right, View.GONE)
        } else {
            holder.setVisibility(R.id.ll_status_right, View.VISIBLE)
            holder.setText(R.id.tv_status_right, item.status)

            // Two fixed status strings switch to the red live style with the animation icon shown;
            // any other status uses the normal style with the icon hidden.
            if (item.status == "直播中" || item.status == "会议中") {
                holder.setVisibility(R.id.iv_living_anim, View.VISIBLE)
                holder.setTextColor(R.id.tv_status_right, R.color.color_F66062.toResColor())
                holder.setBackgroundResource(R.id.ll_status_right,
                    R.drawable.shape_common_home_living)
            } else {
                holder.setVisibility(R.id.iv_living_anim, View.GONE)
                holder.setTextColor(R.id.tv_status_right, R.color.text_normal_color.toResColor())
                holder.setBackgroundResource(R.id.ll_status_right,
                    R.drawable.shape_common_home_not_start)
                holder.setVisibility(R.id.iv_living_anim, View.GONE)
            }
        }

        // The action button is hidden for a null or empty linkName; the retake check on
        // tvExamState further down can hide it again.
        holder.setText(R.id.btn_action, item.linkName)
        holder.setVisibility(R.id.btn_action,
            if (item.linkName.isNullOrEmpty()) View.GONE else View.VISIBLE)

        holder.setVisibility(R.id.ll_cert, if (item.certificateLabel) View.VISIBLE else View.GONE)

        //定制标签
        if (item.labels.isEmpty()) {
            holder.setVisibility(R.id.tvCourseTime, View.GONE)
            holder.setVisibility(R.id.tvCourseCompulsory, View.GONE)
        } else {
            // Only the first two labels are shown. The second is read inside try, so a list with
            // one label, or a non-String second label, throws and the catch hides
            // tvCourseCompulsory.
            holder.setText(R.id.tvCourseTime, item.labels[0] as String)
            holder.setVisibility(R.id.tvCourseTime, View.VISIBLE)

            try {
                holder.setText(R.id.tvCourseCompulsory, item.labels[1] as String)
                holder.setVisibility(R.id.tvCourseCompulsory, View.VISIBLE)
            } catch (e: Exception) {
                holder.setVisibility(R.id.tvCourseCompulsory, View.GONE)
            }
        }


        //图片
        if (item.image.isNullOrEmpty()) {
            holder.setVisibility(R.id.fl_image, View.GONE)
        } else {
            // The update-point text sits inside the image frame and is only set when an image is
            // present.
            holder.setVisibility(R.id.fl_image, View.VISIBLE)
            holder.getImageView(R.id.ivLiveCapture)?.load(item.image)

            holder.setText(R.id.tv_update_point, item.updateToText ?: "")
            holder.setVisibility(R.id.tv_update_point,
                if (item.updateToText.isNullOrEmpty()) View.GONE else View.VISIBLE)
        }

        holder.findById<ProgressCircle>(R.id.progress_view)?.also {
            // The circle shows only for progress above zero; expired items get the expiry color
            // except type "29", which always uses the normal color.
            if (item.progress > 0) {
                it.setProgress(item.progress.toFloat())
                if (item.expired && item.type != "29") {
                    it.setExpireColor2()
                } else {
                    it.setNormalColor()
                }
                it.visible()
            } else {
                it.gone()
            }
        }

        holder.setText(R.id.tv_category, item.category)
        holder.setText(R.id.tv_time, item.timeRange)
        holder.setText(R.id.tv_location, item.addressName)
        holder.setVisibility(R.id.tv_time,
            if (item.timeRange.isNullOrEmpty()) View.GONE else View.VISIBLE)
        holder.setVisibility(R.id.tv_location,
            if (item.addressName.isNullOrEmpty()) View.GONE else View.VISIBLE)
        holder.setVisibility(R.id.tv_category,
            if (item.category.isNullOrEmpty()) View.GONE else View.VISIBLE)

        holder.doAction<View>(R.id.bottom_space) {
            // bottom_space shrinks to 12dp when time, address and category are all empty, that is
            // when all three rows above are hidden; otherwise it is 24dp.
            if (item.timeRange.isNullOrEmpty() && item.addressName.isNullOrEmpty() &&
                item.category.isNullOrEmpty()
            ) {
                it.layoutParams = it.layoutParams.apply {
                    height = 12.dpInt
                }
            } else {
                it.layoutParams = it.layoutParams.apply {
                    height = 24.dpInt
                }
            }
        }

        // Expired cards get a gray panel; the white branch resets recycled holders.
        if (item.expired) {
            holder.setBackgroundColor(R.id.contentPanel, R.color.color_f0f0f0.toResColor())
        } else {
            holder.setBackgroundColor(R.id.contentPanel, Color.WHITE)
        }

        // checkType 2 shows the failed badge and 1 the passed badge, each in a gray variant when
        // expired; any other value hides the badge and resets both texts to the title color.
        when (item.checkType) {
            2 -> {
                holder.findById<View>(R.id.cl_exam_state)?.visible()
                if (item.expired) {
                    holder.setTextColor(R.id.tvExamScore, R.color.text_title_color.toResColor())
                    holder.setTextColor(R.id.tvExamState, R.color.text_title_color.toResColor())
                    holder.setBackgroundResource(R.id.cl_exam_state,
                        R.drawable.icon_exam_failed_gray)
                } else {
                    holder.setTextColor(R.id.tvExamScore, R.color.text_color_red.toResColor())
                    holder.setTextColor(R.id.tvExamState, R.color.text_color_red.toResColor())
                    holder.setBackgroundResource(R.id.cl_exam_state,
                        R.drawable.icon_exam_failed)
                }
            }
            1 -> {
                holder.findById<View>(R.id.cl_exam_state)?.visible()
                if (item.expired) {
                    holder.setTextColor(R.id.tvExamScore, R.color.text_title_color.toResColor())
                    holder.setTextColor(R.id.tvExamState, R.color.text_title_color.toResColor())
                    holder.setBackgroundResource(R.id.cl_exam_state,
                        R.drawable.icon_exam_passed_gray)
                } else {
                    holder.setTextColor(R.id.tvExamScore, R.color.exam_item_right.toResColor())
                    holder.setTextColor(R.id.tvExamState, R.color.exam_item_right.toResColor())
                    holder.setBackgroundResource(R.id.cl_exam_state,
                        R.drawable.icon_exam_passed)
                }
            }
            else -> {
                holder.findById<View>(R.id.cl_exam_state)?.gone()
                holder.setTextColor(R.id.tvExamScore, R.color.text_title_color.toResColor())
                holder.setTextColor(R.id.tvExamState, R.color.text_title_color.toResColor())
            }
        }
        holder.setText(R.id.tvExamScore, item.checkTextMain)
        holder.setText(R.id.tvExamState, item.checkTextSub)
        holder.doAction<TextView>(R.id.tvExamState) {
            // When the sub text equals the fixed retake string, an arrow is placed at the end of
            // tvExamState, green for checkType 1 and red otherwise, and btn_action is hidden. This
            // runs after the linkName visibility step, so it overrides that step.
            if ("重新考试" == item.checkTextSub) {
                val drawable = if (item.checkType == 1) {
                    R.drawable.ic_home_item_green_arrow.toResDrawable()
                } else {
                    R.drawable.ic_home_item_red_arrow.toResDrawable()
                }
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to its minimum size first.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                it.setCompoundDrawables(null, null, drawable, null)

                holder.setVisibility(R.id.btn_action, View.GONE)
            } else {
                // Removes any arrow left by a previously bound item.
                it.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    /**
     * Empties the list in place and drops the banners, so getItemCount becomes 0 and the banner
     * row disappears.
     */
    fun clear() {
        homeListBean.clear()
        bannerData = listOf()
        notifyDataSetChanged()
    }

    /**
     * One extra row for the banner whenever bannerData is non-empty: 3 beans plus banners give 4
     * rows.
     */
    override fun getItemCount(): Int {
        return homeListBean.size + if (bannerData.isEmpty()) {
            0
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        val realIndex = if (bannerData.isEmpty()) {
            position
        } else {
            position - 1
        }
        // With a banner, position 0 maps to index -1 and is the banner row, while position 3 maps
        // to homeListBean[2].
        return if (realIndex == -1) VIEW_TYPE_BANNER else homeListBean[realIndex].getViewType()
    }

    //标题 横向SpanSize*4
    fun getSpanSize(position: Int): Int {
        // In the four-span grid, function entries take 1 span (four per row), recommend items take
        // 2 (two per row), and everything else takes the full width.
        return when (getItemViewType(position)) {
            VIEW_TYPE_FUNCTION -> 1
            VIEW_TYPE_RECOMMEND -> 2
            else -> 4
        }
    }

    fun newData(list: List<HomeListBean>) {
        homeListBean.addAll(list)

        // The flag ends false when at least one recommend, to-do, course or recent-update item is
        // anywhere in the list.
        var isNeedEmpty = true
        homeListBean.forEach {
            if (it.getViewType() == VIEW_TYPE_RECOMMEND
                || it.getViewType() == VIEW_TYPE_TODOLIST
                || it.getViewType() == VIEW_TYPE_COURSE
                || it.getViewType() == VIEW_TYPE_RECENT_UPDATE
            ) {
                isNeedEmpty = false
                return@forEach
            }
        }


        if (homeListBean.size > 1) {
            // Sorting by view-type constant groups items into sections in the numeric order of the
            // companion constants; sortBy is stable, so arrival order is kept within a section.
            homeListBean.sortBy {
                it.getViewType()
            }
        }

        // Without content items, an empty placeholder is appended unless one is already last; with
        // content, a trailing placeholder is removed. last() cannot meet an empty list in the else
        // branch, since the flag only turns false after an element matched.
        if (isNeedEmpty) {
            if (homeListBean.lastOrNull()?.getViewType() != VIEW_TYPE_EMPTY) {
                homeListBean.add(object : HomeListBean {
                    override fun getViewType(): Int =
                        VIEW_TYPE_EMPTY
                })
            }
        } else {
            if (homeListBean.last().getViewType() == VIEW_TYPE_EMPTY) {
                homeListBean.removeAt(homeListBean.lastIndex)
            }
        }

        // A full refresh, since sorting may have moved any row.
        notifyDataSetChanged()
    }

    /**
     * When false, the scroll listener ignores every scroll state and never invokes callback.
     */
    var loadMoreEnable: Boolean = true
    /**
     * lazy keeps a single listener instance, so the object added on attach is the same one removed
     * on detach.
     */
    private val listener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (!loadMoreEnable) return
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (homeListBean.isEmpty()) return
                        val bean = homeListBean.last()
                        // Load-more applies only when the list ends in a FooterBean.
                        if (bean !is FooterBean) return
                        // The next page is requested only while the footer is neither COMPLETED
                        // nor NO_MORE, and only once the last fully visible adapter position
                        // reaches the footer's adapter position.
                        if (bean.status != Status.COMPLETED && bean.status != Status.NO_MORE) {
                            val gridLayoutManager =
                                (recyclerView.layoutManager as GridLayoutManager?) ?: return
                            // A footer already in LOADING also passes the status check, so each
                            // idle stop with the footer fully visible sets LOADING again and
                            // invokes callback again.
                            if (gridLayoutManager.findLastCompletelyVisibleItemPosition() >=
                                itemCount - 1
                            ) {
                                // The status changes on the bean without a notify, so the footer
                                // view shows it on its next bind.
                                bean.status = Status.LOADING
                                callback?.invoke()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(listener)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(listener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * For each RecentVideoBean, the first progress entry whose courseId equals its resourceId is
     * attached and that row is refreshed; items without a match keep their previous progressBean.
     */
    fun syncWatchProgress(progress: List<CourseProgressBean>) {
        homeListBean.forEachIndexed { index, homeListBean ->
            if (homeListBean is RecentVideoBean) {
                progress.firstOrNull {
                    it.courseId == homeListBean.resourceId
                }?.also {
                    homeListBean.progressBean = it
                    notifyItemChanged(index + if (bannerData.isEmpty()) {
                        0
                    } else {
                        1
                    })
                }
            }
        }
    }

    /**
     * Dispatches by runtime class; an item matching none of the branches, such as the empty
     * placeholder from newData, keeps its inflated layout unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val realIndex = if (bannerData.isEmpty()) {
            position
        } else {
            position - 1
        }
        when (realIndex) {
            -1 -> {
                bindBanner(holder)
            }
            else -> {
                when (val item = homeListBean[realIndex]) {
                    is HomeCfgValue -> {
                        bindPortalDTV(item, holder)
                    }
                    is RecommendItemBean -> {
                        bindRecommendDTV(item, holder)
                    }
                    is StudyBlockBean -> {
                        bindTodoDTV(item, holder)
                    }
                    is Plants -> {
                        bindCourseDTV(item, holder)
                    }
                    is RecentVideoBean -> {
                        bindRecentDTV(item, holder)
                    }
                    is FooterBean -> {
                        bindFooterDTV(item, holder)
                    }
                    is TitleBean -> {
                        bindTitleDTV(item, holder)
                    }
                }
            }
        }
    }

    fun update(bean: StudyBlockBean) {
        var index = -1
        // Every StudyBlockBean with the same id is replaced, because return@forEachIndexed only
        // skips to the next element, and index ends at the last match; only that row is notified,
        // shifted by one when a banner is shown.
        homeListBean.forEachIndexed { p, b ->
            if (b is StudyBlockBean && b.id == bean.id) {
                homeListBean[p] = bean
                index = p
                return@forEachIndexed
            }
        }
        if (index != -1) {
            notifyItemChanged(
                if (bannerData.isEmpty()) {
                    index
                } else {
                    index + 1
                }
            )
        }
    }

    /**
     * Inserts a page before the trailing footer: fewer than 10 items marks NO_MORE, otherwise
     * LOADING. Example without banner: [A, B, Footer] plus 10 items gives lastIndex 12 and start
     * 12 - 10 = 2, so rows 2 to 11 are inserted and the footer at 12 is refreshed; with a banner
     * each position is one higher.
     */
    fun updateLoadMore(it: List<HomeListBean>?) {
        if (homeListBean.isNotEmpty() && homeListBean.last() is FooterBean &&
            !it.isNullOrEmpty()) {
            (homeListBean.last() as FooterBean).status = if (it!!.size < 10) {
                Status.NO_MORE
            } else {
                Status.LOADING
            }
            homeListBean.addAll(homeListBean.lastIndex, it)
            val startPosition = if (bannerData.isEmpty()) {
                homeListBean.lastIndex - it.size
            } else {
                homeListBean.lastIndex - it.size + 1
            }
            notifyItemRangeInserted(startPosition, it.size)
            notifyItemChanged(startPosition + it.size)
        } else if (it != null && it.isEmpty()) {
            if (homeListBean.lastOrNull() is FooterBean) {
                (homeListBean.last() as FooterBean).status = Status.NO_MORE
                notifyItemChanged(
                    if (bannerData.isEmpty()) {
                        homeListBean.lastIndex
                    } else {
                        homeListBean.lastIndex + 1
                    }
                )
            }
        }
    }

    /**
     * Any view type not listed here falls back to the title layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_BANNER -> getBannerHolder(layoutInflater, parent)
            VIEW_TYPE_FUNCTION -> getPortalHolder(layoutInflater, parent)
            VIEW_TYPE_COURSE -> getCourseHolder(layoutInflater, parent)
            VIEW_TYPE_RECOMMEND -> getRecommendHolder(layoutInflater, parent)
            VIEW_TYPE_TODOLIST -> getTodoHolder(layoutInflater, parent)
            VIEW_TYPE_RECENT_UPDATE -> getRecentHolder(layoutInflater, parent)
            VIEW_TYPE_LOAD_MORE -> getLoadMoreHolder()
            VIEW_TYPE_EMPTY -> getEmptyHolder(layoutInflater, parent)
            else -> getTitleBinding(layoutInflater, parent)
        }
    }

    /**
     * Its status is written in place by the scroll listener and by updateLoadMore; it is expected
     * as the last element so that new pages are inserted before it.
     */
    data class FooterBean(var status: Status) : HomeListBean {
        override fun getViewType(): Int =
            VIEW_TYPE_LOAD_MORE
    }

    /**
     * Subclasses supply getViewType; rows of this class are bound by bindTitleDTV.
     */
    abstract class TitleBean(var name: String, var hasMore: Boolean) :
        HomeListBean

    companion object {
        const val TAG = "HomeAdapter"
        /**
         * Besides selecting layouts, these values are the sort keys in newData, so changing one
         * reorders the sections: function 2, recommend 4, to-do 6, course 8, recent update 10,
         * footer 11, empty 12.
         */
        const val VIEW_TYPE_BANNER = 1
        const val VIEW_TYPE_FUNCTION = 2
        const val VIEW_TYPE_RECOMMEND = 4
        const val VIEW_TYPE_TODOLIST = 6
        const val VIEW_TYPE_COURSE = 8
        const val VIEW_TYPE_RECENT_UPDATE = 10
        const val VIEW_TYPE_LOAD_MORE = 11
        const val VIEW_TYPE_EMPTY = 12
    }

    /**
     * Adds spacing by view type: 12dp above each function entry, and 9dp on the outer side of each
     * recommend item.
     */
    class HomeDecoration(): RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            //功能项目
            parent.layoutManager?.getPosition(view)?.let { i ->
                if (parent.adapter?.getItemViewType(i) == VIEW_TYPE_FUNCTION) {
                    outRect.top = 12.dpToPix()
                }

                if (parent.adapter?.getItemViewType(i) == VIEW_TYPE_RECOMMEND) {
                    // With span size 2 out of 4, a recommend item starts at span index 0 (left
                    // column, left gap) or 2 (right column, right gap).
                    val span = (parent.layoutManager as GridLayoutManager).spanSizeLookup
                        .getSpanIndex(i, 4)
                    //图标推荐 RecyclerView 间隔9
                    if (span == 0) {
                        outRect.left = 9.dpToPix()
                    }else{
                        outRect.right = 9.dpToPix()
                    }
                }
            }
        }
    }
}
