/*
 * Binds one card in a list of rank cards: a themed header with the rank name and period, and up to
 * five user columns showing ranking, avatar or name placeholder, an optional title badge and a
 * score. bind is the entry point. It sizes the card and sets its margins from its position, picks
 * one of four color themes by index, handles the empty state, and then calls data2ColumnViews for
 * each column that has an entry. The per-column views sit in parallel five-element arrays, so one
 * index addresses the same column in every array. The score format depends on businessType, and
 * for type 6 getTime splits a seconds count into hours and minutes.
 */
package com.draremex.saas.sdk.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.content.res.ColorStateList
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.draremex.foundation.ext.dp
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemRankListCardBinding
import com.draremex.saas.sdk.home.bean.RankInfoBean
import com.draremex.saas.sdk.home.bean.RankUserInfo
import com.draremex.saas.sdk.rank.RankActivity

import java.math.BigDecimal
import java.math.RoundingMode

class HomeRankViewHolder(private val binding: ItemRankListCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Corner radius for the top two corners of each header background in headerBgs.
     */
    private val radius = 8.dp

    /**
     * Element i of this array and of the column arrays below belongs to column i (0..4), matching
     * the five llRank columns handled in bind.
     */
    private val orderViews: Array<TextView> = arrayOf(binding.tvOrder1, binding.tvOrder2, binding.tvOrder3, binding.tvOrder4, binding.tvOrder5)

    private val defaultBgViews: Array<RelativeLayout> = arrayOf(binding.defaultBg1, binding.defaultBg2, binding.defaultBg3, binding.defaultBg4, binding.defaultBg5)

    private val defaultTexts: Array<AppCompatTextView> = arrayOf(binding.defaultText1, binding.defaultText2, binding.defaultText3, binding.defaultText4, binding.defaultText5)

    private val avatarViews: Array<ImageFilterView> = arrayOf(binding.ivAvatar1, binding.ivAvatar2, binding.ivAvatar3, binding.ivAvatar4, binding.ivAvatar5)

    private val hourCountViews: Array<TextView> = arrayOf(binding.tvData1, binding.tvData2, binding.tvData3, binding.tvData4, binding.tvData5)

    private val hourCountUnitViews: Array<TextView> = arrayOf(binding.tvDataUnit1, binding.tvDataUnit2, binding.tvDataUnit3, binding.tvDataUnit4, binding.tvDataUnit5)

    private val minutesCountViews: Array<TextView> = arrayOf(binding.tvDataM1, binding.tvDataM2, binding.tvDataM3, binding.tvDataM4, binding.tvDataM5)

    private val minutesCountUnitViews: Array<TextView> = arrayOf(binding.tvDataUnitM1, binding.tvDataUnitM2, binding.tvDataUnitM3, binding.tvDataUnitM4, binding.tvDataUnitM5)

    /**
     * Three backgrounds for users without an avatar, picked from the uid by getPlaceholderBg.
     */
    private val placeHolderBgArray: IntArray by lazy {
        intArrayOf(
            R.drawable.bg_1_rank_header_default,
            R.drawable.bg_2_rank_header_default,
            R.drawable.bg_3_rank_header_default
        )
    }

    private val nameViews: Array<TextView> = arrayOf(binding.tvName1, binding.tvName2, binding.tvName3, binding.tvName4, binding.tvName5)

    /**
     * Holds the same tvDataUnit views as hourCountUnitViews, so the unit written through it in
     * data2ColumnViews can be replaced or hidden by the businessType branch there.
     */
    private val unitViews: Array<TextView> = arrayOf(binding.tvDataUnit1, binding.tvDataUnit2, binding.tvDataUnit3, binding.tvDataUnit4, binding.tvDataUnit5)

    private val llClockTipsViews: Array<RelativeLayout> = arrayOf(binding.llClockTips1, binding.llClockTips2, binding.llClockTips3, binding.llClockTips4, binding.llClockTips5)

    private val ivClockTips: Array<AppCompatImageView> = arrayOf(binding.ivClockTips1, binding.ivClockTips2, binding.ivClockTips3, binding.ivClockTips4, binding.ivClockTips5)

    private val tvClockTips: Array<AppCompatTextView> = arrayOf(binding.tvClockTips1, binding.tvClockTips2, binding.tvClockTips3, binding.tvClockTips4, binding.tvClockTips5)

    /**
     * Badge images picked by title length when a title has no image URL.
     */
    private val clockTipsBgDrawables: Array<Int> = arrayOf(R.drawable.bg_when_clock_in_rank0, R.drawable.bg_when_clock_in_rank1, R.drawable.bg_when_clock_in_rank2)

    /**
     * Four theme colors, parallel to headerBgs; bind indexes both with index % 4, so themes repeat
     * every four cards.
     */
    private val titleColors: IntArray by lazy {
        intArrayOf(
            Color.parseColor("#BD5C5E"),
            Color.parseColor("#A66D2C"),
            Color.parseColor("#4C957F"),
            Color.parseColor("#5C81BD")
        )
    }

    /**
     * Colors for rankings 1, 2 and 3, in that order.
     */
    private val orderColor: IntArray by lazy {
        intArrayOf(
            Color.parseColor("#FF5230"),
            Color.parseColor("#FACC14"),
            Color.parseColor("#CA8F8A")
        )
    }

    private val orderColorDefault = Color.parseColor("#B3272755")

    /**
     * Header backgrounds rounded only at the top, one per theme, indexed the same way as
     * titleColors.
     */
    private val headerBgs: Array<Drawable> by lazy {
        arrayOf(
            Color.parseColor("#FFF3EC").getRoundedShape(topLeft = radius, topRight = radius, gradientColors = intArrayOf(Color.parseColor("#FFE5DE"))),
            Color.parseColor("#FCEFE3").getRoundedShape(topLeft = radius, topRight = radius, gradientColors = intArrayOf(Color.parseColor("#FFE9CD"))),
            Color.parseColor("#DDF9F2").getRoundedShape(topLeft = radius, topRight = radius, gradientColors = intArrayOf(Color.parseColor("#C2E8E0"))),
            Color.parseColor("#E9F6FE").getRoundedShape(topLeft = radius, topRight = radius, gradientColors = intArrayOf(Color.parseColor("#C6DCFC")))
        )
    }

    /**
     * Fills column index with one user's ranking, name, avatar, title badge and score. Each choice
     * sets visibility in both of its branches, so a recycled column shows nothing left over from a
     * previous user.
     */
    @SuppressLint("SetTextI18n")
    private fun data2ColumnViews(data: RankUserInfo, index: Int, info: RankInfoBean, businessType: Int) {
        // getOrNull on every array means an index outside 0..4 leaves the views untouched instead
        // of throwing.
        orderViews.getOrNull(index)?.let {
            it.text = data.ranking.toString()
            it.typeface = Typeface.createFromAsset(itemView.resources.assets, "fonts/POINT_RANKING.ttf")
            with(orderColor) {
                // Rankings are one-based, so ranking - 1 indexes orderColor and only rankings 1..3 get a special
                // color. A null ranking maps to 6, and any other value uses orderColorDefault.
                it.setTextColor(if ((data.ranking ?: 6) - 1 in 0..this.lastIndex) this[(data.ranking ?: 6) - 1] else orderColorDefault)
            }
        }
        nameViews.getOrNull(index)?.text = data.username

        unitViews.getOrNull(index)?.text = info.getUnit()

        // Without an avatar URL, the image is hidden and a colored box shows the end of the name
        // instead.
        if (data.avatar.isNullOrEmpty()) {
            avatarViews.getOrNull(index)?.visibility = View.GONE
            defaultBgViews.getOrNull(index)?.visibility = View.VISIBLE
            defaultTexts.getOrNull(index)?.visibility = View.VISIBLE
            defaultBgViews.getOrNull(index)?.setBackgroundResource(getPlaceholderBg(data.uid.orZero()))
            defaultTexts.getOrNull(index)?.text = getPlaceholderText(data.username ?: "")
        } else {
            avatarViews.getOrNull(index)?.visibility = View.VISIBLE
            defaultBgViews.getOrNull(index)?.visibility = View.GONE
            defaultTexts.getOrNull(index)?.visibility = View.GONE
            avatarViews.getOrNull(index)?.let{
                // Glide shows ic_avatar_default until the image arrives and crops it to fill the
                // view.
                Glide.with(it).load(data.avatar)
                    .placeholder(R.drawable.ic_avatar_default).centerCrop().into(it)
            }
        }
        // Computed for every type but read only by the type 6 branch.
        val (hour, minutes) = getTime(data.score.orZero())
        val hourVal = hour > 0
        val minutesVal = minutes > 0
        if (!data.titleImageUrl.isNullOrEmpty()) {

        }
        // A non-empty title shows the badge row; its icon comes from titleImageUrl when present,
        // otherwise from clockTipsBgDrawables.
        if (!data.title.isNullOrEmpty()) {
            tvClockTips.getOrNull(index)?.text = data.title
            llClockTipsViews.getOrNull(index)?.visibility = View.VISIBLE
            ivClockTips.getOrNull(index)?.let {
                if (!data.titleImageUrl.isNullOrEmpty()) {
                    Glide.with(binding.root.context)
                        .load(data.titleImageUrl)
                        .into(it)
                } else {
                    // The title is non-empty in this branch. A 5-character title gives 5 % 3 = 2,
                    // which selects bg_when_clock_in_rank2.
                    it.setImageResource(clockTipsBgDrawables.getOrNull(data.title!!.length % clockTipsBgDrawables.size) ?: R.drawable.bg_when_clock_in_rank0)
                }
            }
        } else {
            llClockTipsViews.getOrNull(index)?.visibility = View.GONE
        }

        // Each branch sets visibility for all four count and unit views, so no earlier format
        // stays visible.
        when (businessType) {
            3, 4 -> {
                minutesCountViews.getOrNull(index)?.visibility = View.GONE
                minutesCountUnitViews.getOrNull(index)?.visibility = View.GONE
                hourCountViews.getOrNull(index)?.visibility = View.VISIBLE
                hourCountUnitViews.getOrNull(index)?.visibility = View.VISIBLE
                // The fraction is dropped, so 12.7 shows as 12, with unit "次" for type 3 or "道"
                // for type 4.
                hourCountViews.getOrNull(index)?.text = (data.score ?: 0f).toInt().toString()
                hourCountUnitViews.getOrNull(index)?.text = if (businessType == 3) "次" else "道"
            }
            5 -> {
                minutesCountViews.getOrNull(index)?.visibility = View.GONE
                minutesCountUnitViews.getOrNull(index)?.visibility = View.GONE
                hourCountViews.getOrNull(index)?.visibility = View.VISIBLE
                hourCountUnitViews.getOrNull(index)?.visibility = View.GONE
                // The score is treated as a ratio: 0.5 shows as 50.0%, rounded half up to one
                // decimal, with the unit view hidden.
                val scale = BigDecimal(data.score.orZero().toDouble()).multiply(BigDecimal(100)).setScale(1, RoundingMode.HALF_UP)
                hourCountViews.getOrNull(index)?.text = "$scale%"
            }
            6 -> {
                // A zero time still shows "0" with "分钟" rather than an empty column.
                if (hour == 0 && minutes == 0) {
                    // 全为0
                    hourCountViews.getOrNull(index)?.visibility = View.GONE
                    hourCountUnitViews.getOrNull(index)?.visibility = View.GONE
                    minutesCountViews.getOrNull(index)?.visibility = View.VISIBLE
                    minutesCountViews.getOrNull(index)?.text = 0.toString()
                    minutesCountUnitViews.getOrNull(index)?.visibility = View.VISIBLE
                    minutesCountUnitViews.getOrNull(index)?.text = "分钟"
                } else {
                    // The unit text depends on which parts show: 1 h 2 m gives "1时2分", 2 h 0 m
                    // gives "2小时", and 0 h 5 m gives "5分钟".
                    if (hourVal) {
                        hourCountViews.getOrNull(index)?.visibility = View.VISIBLE
                        hourCountViews.getOrNull(index)?.text = hour.toString()
                        hourCountUnitViews.getOrNull(index)?.visibility = View.VISIBLE
                        hourCountUnitViews.getOrNull(index)?.text = if (minutesVal) "时" else "小时"
                    } else {
                        hourCountViews.getOrNull(index)?.visibility = View.GONE
                        hourCountUnitViews.getOrNull(index)?.visibility = View.GONE
                    }
                    if (minutesVal) {
                        minutesCountViews.getOrNull(index)?.visibility = View.VISIBLE
                        minutesCountViews.getOrNull(index)?.text = minutes.toString()
                        minutesCountUnitViews.getOrNull(index)?.visibility = View.VISIBLE
                        minutesCountUnitViews.getOrNull(index)?.text = if (hourVal) "分" else "分钟"
                    } else {
                        minutesCountViews.getOrNull(index)?.visibility = View.GONE
                        minutesCountUnitViews.getOrNull(index)?.visibility = View.GONE
                    }
                }

            }
            else -> {
                // Any other type shows the raw float with no unit, e.g. "12.0" for a score of 12.
                minutesCountViews.getOrNull(index)?.visibility = View.GONE
                minutesCountUnitViews.getOrNull(index)?.visibility = View.GONE
                hourCountViews.getOrNull(index)?.visibility = View.VISIBLE
                hourCountUnitViews.getOrNull(index)?.visibility = View.GONE
                hourCountViews.getOrNull(index)?.text = (data.score ?: 0f).toString()
            }
        }

    }

    /**
     * Example: uid 7 gives 7 % 3 = 1, which selects bg_2. A negative uid such as -4 gives -1, so
     * getOrNull returns null and the first background is used.
     */
    private fun getPlaceholderBg(uid: Long): Int {
        return placeHolderBgArray.getOrNull((uid % placeHolderBgArray.size).toInt()) ?: placeHolderBgArray[0]
    }

    /**
     * "Alexander" gives "er"; names of two or fewer characters, including an empty one, are
     * returned unchanged.
     */
    private fun getPlaceholderText(name: String) : String{
        return if (name.length<=2) name else name.substring(name.length - 2)
    }

    // 秒数转为 (小时, 分钟)，不足一分钟的秒数向上取整
    private fun getTime(time: Float): Pair<Int, Int> {
        // Despite the name, this holds whole seconds, and toInt drops any fraction, so 59.9
        // becomes 59.
        val totalMinutes = time.toInt()
        if (totalMinutes == 0) {
            return Pair(0, 0)
        }
        // Adding 60 to a count that is not on a minute boundary pushes it into the next minute.
        // Example: 3661 becomes 3721, giving 3721 / 3600 = 1 hour and 121 / 60 = 2 minutes.
        val tempMinutes = if (totalMinutes % 60 == 0) {
            totalMinutes
        } else {
            totalMinutes + 60
        }
        return Pair(tempMinutes / 3600, tempMinutes % 3600 / 60)
    }

    /**
     * Binds the card at position index of total cards; maxSubItemCount decides which empty columns
     * keep their space.
     */
    fun bind(index: Int, maxSubItemCount: Int, total: Int, data: RankInfoBean) {
        val rankName = data.getRankName()
        // Example: index 5 gives 1, so the sixth card uses the second theme.
        val rankIndex = index % 4
        with(binding.root) {
            val params = this.layoutParams as ViewGroup.MarginLayoutParams
            // A lone card fills the width; otherwise each card is 270dp wide.
            params.width = if (total == 1) ViewGroup.LayoutParams.MATCH_PARENT else 270.dpInt
            // The first card gets a 15dp start margin and the last a 15dp end margin, while cards
            // in between are spaced 12dp apart.
            params.setMargins(
                if (index == 0) 15.dpInt else 0,
                12.dpInt,
                if (index == total - 1) 15.dpInt else 12.dpInt,
                15.dpInt
            )
            this.layoutParams = params
            setOnClickListener {
                // Opens RankActivity for this card's businessType and periodType, passing 0 for
                // either when null.
                RankActivity.start(this.context, data.businessType ?: 0, data.periodType ?: 0)
            }
        }
        binding.vTopBg.background = headerBgs[rankIndex]
        binding.tvRankName.setTextColor(titleColors[rankIndex])
        // A null rankName is printed as "null", and the spans then start at 0 and cover the whole
        // text. Otherwise "Study/Week" styles only "/Week".
        binding.tvRankName.text = SpannableString("${rankName}/${data.periodTypeInfo?.periodTypeDesc}").also {
            it.setSpan(RelativeSizeSpan(0.8f), rankName?.length ?: 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // ANDing the opaque theme color with #B3FFFFFF keeps its RGB and lowers its alpha to
            // B3, a paler shade for the period part.
            it.setSpan(ForegroundColorSpan(titleColors[rankIndex] and Color.parseColor("#B3FFFFFF")), rankName?.length ?: 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.ivArrow.imageTintList = ColorStateList.valueOf(titleColors[rankIndex])

        // INVISIBLE, unlike GONE, keeps the users row's space in the layout while the empty text
        // and image show.
        binding.llUsers.visibility = if (data.rankList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.tvEmpty.visibility = if (data.rankList.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.ivEmpty.visibility = if (data.rankList.isNullOrEmpty()) View.VISIBLE else View.GONE

        val columns = arrayOf(binding.llRank1, binding.llRank2, binding.llRank3, binding.llRank4, binding.llRank5)
        (0..4).forEach { index ->
            val item = index

            // Entries beyond the fifth are never shown.
            data.rankList?.getOrNull(index)?.let {
                columns.getOrNull(index)?.visibility = View.VISIBLE
                data2ColumnViews(it, item, data,businessType= data.businessType.orZero())
            } ?: run {
                // Example: with maxSubItemCount 3 and two entries, column 2 (item + 1 = 3) is
                // INVISIBLE, while columns 3 and 4 are GONE.
                columns.getOrNull(index)?.visibility = if (item + 1 > maxSubItemCount) View.GONE else View.INVISIBLE
            }

            if (index == 4) {
                // Runs once, after the last column is filled; return@forEach ends only this lambda
                // call.
                binding.executePendingBindings()
                return@forEach
            }
        }
    }


}
