/*
 * Renders one clock-in activity card in a RecyclerView and, when four or five people have clocked
 * in, rolls their avatars across the card. bindData fills the title, the status badge, the period,
 * the footer text and the bottom artwork, then passes up to five clocked-in users to mergeHeaders.
 * mergeHeaders fills a static row of up to three avatars; with more users it hands off to
 * startAutoS. startAutoS fills a second row, slides it, copies the same users into the static row
 * and schedules the next step. autoSJob and autoSGeneration tie each loop to the most recent bind,
 * so a rebind stops an older loop before it touches the views again.
 */
package com.draremex.saas.sdk.home.clockin

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.ext.dpToPix
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemHomeClockInBinding
import com.draremex.saas.sdk.home.bean.ClockInPeopleBean
import com.draremex.saas.sdk.home.fragment.HomePageFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * haveMul picks the layout. When true, the card is 268dp wide and has a 10dp right margin; when
 * false, it has a 15dp right margin and uses the single-card bottom art. viewModel supplies the
 * coroutine scope and the visibility flag that the avatar loop checks.
 */
class ClockInViewHolder(
    val binding: ItemHomeClockInBinding,
    var haveMul: Boolean,
    var viewModel: HomePageFragmentViewModel,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Keeps only the last two characters of a name, so "Alexander" becomes "er". Names of two
     * characters or fewer, including an empty string, come back unchanged.
     */
    private fun getPlaceholderText(name: String): String {
        var showName = name
        if (name.length > 2) {
            showName = name.substring(name.length - 2)
        }
        return showName
    }

    /**
     * Picks one of the three placeholder backgrounds from the uid, so a given user always gets the
     * same color.
     */
    private fun getPlaceholderBg(uid: Long): Int {
        // Kotlin's % keeps the sign of the dividend, so uid 7 gives 1 (the second drawable) but
        // uid -4 gives -1. getOrNull then returns null, and the first drawable is used instead.
        val position = uid % 3
        return placeHolderBgArray.getOrNull(position.toInt()) ?: placeHolderBgArray[0]
    }

    /**
     * Counts below 1000 are shown exactly, so 999 gives "999". From 1000 to 9999 the count is
     * rounded down to hundreds, so 1234 gives "1200+". From 10000 up it is rounded down to
     * thousands, so 56789 gives "56000+".
     */
    private fun getJoinPeopleString(count: Int): String {
        if (count < 1000) {
            return count.toString()
        }
        if (count < 10000) {
            // 千 4位数
            return "${count - count % 100}+"
        }
        // 万 5位数
        return "${count - count % 1000}+"
    }


    /**
     * Returns the badge text and background together. A null result hides the badge. That happens
     * for an ongoing activity the user has not clocked in to today, and for any status other than
     * the three named ones.
     */
    private fun getStatusText(bean: ClockInListViewData): Pair<String, Int>? {
        return when (bean.status) {
            ClockInListViewData.NOT_BEGIN -> Pair(
                "活动未开始",
                R.drawable.bg_clock_in_item_status_huise
            )

            // While the activity runs, the badge only confirms today's clock-in. If the user has
            // not clocked in, no badge is shown, and the call-to-action text invites them to clock
            // in instead.
            ClockInListViewData.ING -> {
                if (bean.myTodayStatus) {
                    Pair("今日已打卡", R.drawable.bg_clock_in_item_status_green)
                } else {
                    null
                }
            }

            ClockInListViewData.HAVE_FINISH -> Pair(
                "活动已结束",
                R.drawable.bg_clock_in_item_status_huise
            )

            else -> null
        }
    }

    /**
     * The coroutine running the current avatar loop. mergeHeaders cancels it before each new bind.
     */
    private var autoSJob: Job? = null
    /**
     * Bumped on each bind that shows avatars. A loop captures the value when it starts, and its
     * animation callback does nothing if the value has changed since. This stops a stale loop even
     * when cancelling the job did not reach it.
     */
    private var autoSGeneration = 0

    /**
     * Holds exactly three entries, matching the uid % 3 lookup in getPlaceholderBg.
     */
    private val placeHolderBgArray by lazy {
        intArrayOf(
            R.drawable.bg_1_rank_header_default,
            R.drawable.bg_2_rank_header_default,
            R.drawable.bg_3_rank_header_default,
        )
    }


    @SuppressLint("SuspiciousIndentation")
    fun bindData(
        bean: ClockInListViewData,
        clickItem: ((ClockInListViewData) -> Unit)? = null
    ) {


        // Only the first five clocked-in users are kept, so mergeHeaders sees 0 to 5 entries. With
        // 4 or 5 entries it starts the rolling loop.
        binding.apply {
            // 默认显示 人像区
            var haveUsers = arrayListOf<ClockInPeopleBean>()
            if (bean.haveClockPeople.isNotEmpty()) {
                haveUsers.addAll(
                    bean.haveClockPeople.subList(
                        0, bean.haveClockPeople.size.coerceAtMost(5)
                    )
                )
            }

            // The click handler captures this bean. Each bind replaces the handler, so a recycled
            // holder reports its current item.
            root.throttleClick {
                clickItem?.invoke(bean)
            }

            // Only the exact string "first" gets the type-1 background. Every other value,
            // including an empty string, gets type 2.
            allContent.setBackgroundResource(
                if (bean.styleType == "first") {
                    R.drawable.bg_clock_home_item_type1
                } else {
                    R.drawable.bg_clock_home_item_type2
                }
            )
            name.text = bean.name

            // getStatusText is called three times. It is a pure function of bean, so all three
            // calls return the same pair.
            if (getStatusText(bean) != null) {
                llStatus.isVisible = true
                tvStatus.text = getStatusText(bean)!!.first
                llStatus.setBackgroundResource(getStatusText(bean)!!.second)
                // The check icon beside the badge only shows in the ongoing, already-clocked-in
                // case. The other badge cases are not-started and finished.
                if (bean.status == ClockInListViewData.ING && bean.myTodayStatus) {
                    ivStatusIHave.visibility = View.VISIBLE
                } else {
                    ivStatusIHave.visibility = View.GONE
                }
            } else {
                llStatus.isVisible = false
            }
            time.text = "活动周期：${bean.time}"
            mergeHeaders(haveUsers)
            joinPeople.text = getBottomShowText(bean)
            // Both the multi-card and single-card label views get the same text. Only the one
            // whose bottom art is visible is seen.
            toTextWhenM.text =
                if (bean.status == ClockInListViewData.ING && !bean.myTodayStatus) {
                    "去打卡"
                } else {
                    "去看看"
                }
            toTextWhenS.text =
                if (bean.status == ClockInListViewData.ING && !bean.myTodayStatus) {
                    "去打卡"
                } else {
                    "去看看"
                }

            // Both bottom images are hidden first, and then exactly one is shown below. This keeps
            // a recycled holder from showing the art of the other layout.
            bottomBgWhenMu.isVisible = false
            bottomBgWhenSingle.isVisible = false

            // position is the holder's adapter position. Only the first card gets a 15dp left
            // margin, so the row starts inset and the cards sit edge to edge after that.
            if (haveMul) {
                bottomBgWhenMu.isVisible = true
                bottomBgWhenSingle.isVisible = false
                // The "go and look" art is used for an activity that has not started or has
                // finished, or when the user has already clocked in today. Otherwise the "clock
                // in" art is used.
                bottomBgWhenMu.setImageResource(
                    // 已结束 不能打卡 任何 待定  活动状态 显示 去看看
                    if (bean.status == ClockInListViewData.NOT_BEGIN || bean.status == ClockInListViewData.HAVE_FINISH || bean.myTodayStatus) {
                        R.drawable.clock_bottom_mul_q
                    } else {
                        R.drawable.clock_bottom_mu_s // 去打卡的 底部
                    }
                )
                root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.setMargins(if (position == 0) 15.dpInt else 0, 0, 10.dpInt, 0)
                }

                // The fixed 268dp width is set in a posted runnable, so it takes effect after the
                // current layout pass rather than during this bind.
                allContent.post {
                    allContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        width = SizeUtils.dp2px(268f);
                    }
                }


            } else {
                // In the single layout the right margin is 15dp, compared with 10dp in the multi
                // layout, so a lone card is inset equally on both sides.
                bottomBgWhenMu.isVisible = false
                bottomBgWhenSingle.isVisible = true
                root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.setMargins(if (position == 0) 15.dpInt else 0, 0, 15.dpInt, 0)
                }
                bottomBgWhenSingle.setImageResource(
                    // 已结束 不能打卡 任何 待定  活动状态 显示 去看看
                    if (bean.status == ClockInListViewData.NOT_BEGIN || bean.status == ClockInListViewData.HAVE_FINISH || bean.myTodayStatus) {
                        R.drawable.clock_bottom_s_q
                    } else {
                        R.drawable.clock_bottom_s_s
                    }
                )
            }
        }

    }


    /**
     * For example, haveClockPeopleCount 0, dWCount 3 and joinPeopleCount 12345 on an ongoing
     * activity give "3 个企业，12000+ 人正在参与". Any positive clocked-in count replaces that whole text
     * with "N 人已打卡".
     */
    private fun getBottomShowText(bean: ClockInListViewData): String {
        return if (bean.haveClockPeopleCount > 0) {
            "${bean.haveClockPeopleCount} 人已打卡"
        } else {
            "${bean.dWCount} 个企业，${getJoinPeopleString(bean.joinPeopleCount)}${if (bean.status == ClockInListViewData.ING) " 人正在参与" else " 人参与"}"
        }
    }


    /**
     * Fills the static row in one call. A null user hides its slot.
     */
    private fun initBottomThreeHeaderStatic(
        userLeft: ClockInPeopleBean?,
        userMiddle: ClockInPeopleBean?,
        userRight: ClockInPeopleBean?
    ) {

        binding.apply {
            // 左侧

            initHeaderFinal(
                user = userLeft,
                allView = llHeader1,
                iv = ivAvatar1,
                tv = defaultText1,
                bgView = defaultBg1
            )
            // 中间
            initHeaderFinal(
                user = userMiddle,
                allView = llHeader2,
                iv = ivAvatar2,
                tv = defaultText2,
                bgView = defaultBg2
            )
            // 右侧
            initHeaderFinal(
                user = userRight,
                allView = llHeader3,
                iv = ivAvatar3,
                tv = defaultText3,
                bgView = defaultBg3
            )
        }
    }

    /**
     * Shared by the static row and the scrolling row. The caller passes in the slot's views, so
     * the same logic serves llHeader1–3 and llHeader1S–3S.
     */
    internal fun initHeaderFinal(
        user: ClockInPeopleBean?, allView: ViewGroup,
        iv: ImageFilterView, tv: AppCompatTextView, bgView: ViewGroup
    ) {
        if (user != null) {
            allView.isVisible = true
            // A null or empty avatar falls back to a colored badge. The badge shows the last two
            // characters of the nickname on the uid-based background.
            if ((user.avatar ?: "").isEmpty()) {
                iv.isVisible = false
                bgView.isVisible = true
                tv.text = getPlaceholderText(user.nickname ?: "")
                // A null uid becomes zero here, which gives index 0, the first background.
                bgView.setBackgroundResource(getPlaceholderBg(user.uid.orZero()))
            } else {
                iv.isVisible = true
                bgView.isVisible = false
                // While loading, Glide shows the default avatar drawable. The image is
                // center-cropped into the slot.
                Glide.with(iv).load(user.avatar ?: "")
                    .placeholder(
                        R.drawable.ic_avatar_default
                    ).centerCrop()
                    .into(iv)
            }
        } else {
            // Only the outer container is hidden. The inner avatar and badge views keep their last
            // state until a user is bound to the slot again.
            allView.isVisible = false
        }
    }


    /**
     * Users are placed right to left: index 0 is always in the rightmost filled slot. With two
     * users, index 1 goes left and index 0 goes middle, leaving the right slot hidden.
     */
    private fun mergeHeaders(clockUserList: ArrayList<ClockInPeopleBean>) {
        binding.apply {
            // An empty list hides the whole avatar area. In that case the earlier loop is not
            // cancelled and the generation is not bumped here.
            if (clockUserList.isNullOrEmpty()) {
                rlAllHeader.isVisible = false
            } else {
                // 初始化 3个  头像
                llHeader1.isVisible = false
                // All slots are hidden and the rows are reset before the size switch, so a
                // recycled holder keeps no avatars or fade from its previous item.
                llHeader2.isVisible = false
                llHeader3.isVisible = false
                // 初始化 状态
                rlAllHeader.isVisible = true
                staticHeder.isVisible = true
                scrollHeader.isVisible = false
                staticHeder.alpha = 1f
                // Cancelling the old job and bumping the generation must both happen before
                // startAutoS. The new loop captures the bumped value, and any older loop sees a
                // mismatch in its animation callback.
                autoSJob?.cancel()
                autoSGeneration++
                scrollHeader.clearAnimation()
                // The size is at most 5 here because bindData takes only five users. The else
                // branch therefore handles exactly 4 or 5.
                when (clockUserList.size) {
                    1 -> {
                        llHeader1.isVisible = true
                        initHeaderFinal(
                            user = clockUserList[0],
                            allView = llHeader1,
                            iv = ivAvatar1,
                            tv = defaultText1,
                            bgView = defaultBg1
                        )
                    }

                    // Two users fill the left and middle slots in reverse order, so the first user
                    // sits on the right of the pair.
                    2 -> {
                        llHeader1.isVisible = true
                        llHeader2.isVisible = true
                        // 左侧
                        initHeaderFinal(
                            user = clockUserList[1],
                            allView = llHeader1,
                            iv = ivAvatar1,
                            tv = defaultText1,
                            bgView = defaultBg1
                        )
                        // 中间
                        initHeaderFinal(
                            user = clockUserList[0],
                            allView = llHeader2,
                            iv = ivAvatar2,
                            tv = defaultText2,
                            bgView = defaultBg2
                        )
                    }

                    // Three users fill all slots in reverse: index 2 on the left, 1 in the middle,
                    // 0 on the right.
                    3 -> {
                        llHeader1.isVisible = true
                        llHeader2.isVisible = true
                        llHeader3.isVisible = true
                        // 左侧
                        initHeaderFinal(
                            user = clockUserList[2],
                            allView = llHeader1,
                            iv = ivAvatar1,
                            tv = defaultText1,
                            bgView = defaultBg1
                        )
                        // 中间
                        initHeaderFinal(
                            user = clockUserList[1],
                            allView = llHeader2,
                            iv = ivAvatar2,
                            tv = defaultText2,
                            bgView = defaultBg2
                        )
                        // 右侧
                        initHeaderFinal(
                            user = clockUserList[0],
                            allView = llHeader3,
                            iv = ivAvatar3,
                            tv = defaultText3,
                            bgView = defaultBg3
                        )
                    }


                    else -> {
                        // The static row first shows users 2, 1, 0, the same as the three-user
                        // case. The loop then begins at start position 1, the first rolled window.
                        rlAllHeader.isVisible = true

                        staticHeder.isVisible = true
                        scrollHeader.isVisible = true

                        // 如果 要逐行滚动 静态头 和 滚动区 初始化 为 个数为3的 显示形态

                        initBottomThreeHeaderStatic(
                            userLeft = clockUserList[2],
                            userMiddle = clockUserList[1],
                            userRight = clockUserList[0]
                        )

                        // 开始循环滚动
                        startAutoS(clockUserList, 1)
                    }
                }
            }
        }
    }

    /**
     * Drives the rolling avatar row for lists of more than three people. Each cycle waits 1.5 s,
     * fills the scroll row with the three users starting at shouldPosition (right to left), slides
     * it, then copies the same users into the static row and calls itself with the next start.
     * Runs in viewModelScope; a new bind of the holder stops the earlier loop.
     */
    internal fun startAutoS(da: List<ClockInPeopleBean>, shouldPosition: Int) {
        // The enabled check runs on every scheduled step, so disabling the root view ends the loop
        // at the next step.
        if (!binding.root.isEnabled) {
            return
        }
        // Captures the generation for this step. The animation end callback compares against it
        // before touching the views or scheduling again.
        val generation = autoSGeneration
        // The wait runs on Dispatchers.Default. All view work is switched onto Main below.
        autoSJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
            try {
                // Each step waits 1.5 s. When the view may not update, the method calls itself
                // with the same start, so it rechecks every 1.5 s until updating is allowed.
                delay(1500)
                // 当前view 可见 才运行 不可见 就delay 直到 可见
                if (viewModel.nowViewShouldUp) {
                    // The window holds indices start, start+1 and start+2, each taken modulo size,
                    // placed right to left. With five users and start 1, the left slot gets da[3],
                    // the middle da[2] and the right da[1].
                    withContext(Dispatchers.Main) {
                        // 左侧
                        initHeaderFinal(
                            user = da[(shouldPosition + 2) % da.size],
                            allView = binding.llHeader1S,
                            iv = binding.ivAvatar1S,
                            tv = binding.defaultText1S,
                            bgView = binding.defaultBg1S
                        )
                        // 中间
                        initHeaderFinal(
                            user = da[(shouldPosition + 1) % da.size],
                            allView = binding.llHeader2S,
                            iv = binding.ivAvatar2S,
                            tv = binding.defaultText2S,
                            bgView = binding.defaultBg2S
                        )
                        // 右侧
                        initHeaderFinal(
                            user = da[shouldPosition % da.size],
                            allView = binding.llHeader3S,
                            iv = binding.ivAvatar3S,
                            tv = binding.defaultText3S,
                            bgView = binding.defaultBg3S
                        )

                        // When reached from mergeHeaders the list has four or five entries, so the
                        // scrolling row is always made visible here.
                        if (da.size > 3) {
                            binding.scrollHeader.isVisible = true
                        }

                        // Slides the scrolling row horizontally from 0 to 16dp plus one pixel,
                        // with no vertical movement.
                        var ra: TranslateAnimation? = TranslateAnimation(
                            Animation.ABSOLUTE,
                            0f,
                            Animation.ABSOLUTE,
                            16f.dpToPix() + 1f,
                            Animation.ABSOLUTE,
                            0f,
                            Animation.ABSOLUTE,
                            0f
                        )
                        // During the 400 ms slide the static row is dimmed, and it is restored to
                        // full opacity when the slide ends.
                        ra?.duration = 400 //设置动画持续时间
                        ra?.setAnimationListener(object : Animation.AnimationListener {
                            /**
                             * 动画开始
                             */
                            override fun onAnimationStart(animation: Animation?) {
                                // The static row is dimmed to 0.3 so the scrolling row reads as
                                // the moving layer above it.
                                binding.staticHeder.alpha = 0.3f
                            }

                            /**
                             * 动画结束
                             */
                            override fun onAnimationEnd(animation: Animation?) {
                                // Returns if a newer bind has bumped the generation. This keeps a
                                // stale loop from overwriting the new item's avatars or starting
                                // another step.
                                if (generation != autoSGeneration) {
                                    return
                                }
                                // 滚动完毕 视图正本初始化 复位
                                initHeaderFinal(
                                    user = da[(shouldPosition + 2) % da.size],
                                    allView = binding.llHeader1,
                                    iv = binding.ivAvatar1,
                                    tv = binding.defaultText1,
                                    bgView = binding.defaultBg1
                                )
                                // 中间
                                initHeaderFinal(
                                    user = da[(shouldPosition + 1) % da.size],
                                    allView = binding.llHeader2,
                                    iv = binding.ivAvatar2,
                                    tv = binding.defaultText2,
                                    bgView = binding.defaultBg2
                                )
                                // 右侧
                                initHeaderFinal(
                                    user = da[shouldPosition % da.size],
                                    allView = binding.llHeader3,
                                    iv = binding.ivAvatar3,
                                    tv = binding.defaultText3,
                                    bgView = binding.defaultBg3
                                )

                                // The static row now shows the same three users as the scrolling
                                // row, so hiding the scrolling row leaves no visible jump.
                                binding.staticHeder.alpha = 1f
                                binding.scrollHeader.clearAnimation()
                                binding.scrollHeader.isVisible = false
                                // The next start is (start % size) + 1, so the start cycles
                                // through 1..size. With four users the sequence is 1, 2, 3, 4,
                                // then (4 % 4) + 1 = 1.
                                ra = null

                                // 递归
                                startAutoS(da, (shouldPosition % da.size) + 1)
                            }

                            /**
                             * 动画重复
                             */
                            override fun onAnimationRepeat(animation: Animation?) {

                            }

                        })

                        binding.scrollHeader.startAnimation(ra)

                    }
                } else {
                    // While the view may not update, the loop reschedules the same window without
                    // advancing, so no user is skipped.
                    startAutoS(da, shouldPosition)
                }

            } catch (e: Exception) {
                // Cancelling the job during delay throws a CancellationException, which is an
                // Exception. It ends up in this catch, its stack trace is printed, and the loop
                // stops.
                e.printStackTrace()
            }

        }
    }
}
