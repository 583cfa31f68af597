/*
 * Binds one study-room seat in a RecyclerView: an empty-seat flag, the avatar loaded with Glide, a
 * join-time counter and a like count with a like button. bind does the full setup and wires the
 * click. For a member not yet liked, the click picks one random entry from encourageImage, reports
 * its phrase through onLikeUser and slides that entry's image in. reBind applies partial updates
 * chosen by payload type: a String or Bitmap reloads the avatar, an Int sets the like count, and a
 * Boolean stops the timer.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemStudyRoomMemberInfoBinding
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo
import kotlin.random.Random
import unnamed.setDrawables

class SeatHolder(private val binding: ItemStudyRoomMemberInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Drawable and phrase pairs, where one random index selects both, so the image shown matches
     * the phrase passed to onLikeUser.
     */
    private val encourageImage = listOf(
        R.drawable.ic_study_room_2 to "勤奋为王",
        R.drawable.ic_study_room_3 to "继续努力",
        R.drawable.ic_study_room_4 to "学无止境",
        R.drawable.ic_study_room_5 to "持之以恒",
        R.drawable.ic_study_room_6 to "未来可期",
        R.drawable.ic_study_room_7 to "勇往直前",
        R.drawable.ic_study_room_8 to "无畏挑战",
        R.drawable.ic_study_room_9 to "永不言败",
        R.drawable.ic_study_room_10 to "勇攀高峰"
    )

    /**
     * 鼓励
     */
    private fun startEncourageAnim(encourageIndex: Int) {
        binding.ivEncourage.setImageResource(encourageImage[encourageIndex].first)
        // Starts offset by the row width minus the image's x and slides back to 0 over 200 ms; a
        // row width of 300 and an x of 100 start it 200 px to the right.
        val animX = ObjectAnimator.ofFloat(
            binding.ivEncourage, "translationX",
            binding.root.width - binding.ivEncourage.x, 0f
        )
        animX.duration = 200
        animX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.ivEncourage.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Keeps the image on screen for 1000 ms after the slide ends, then hides it.
                binding.ivEncourage.postDelayed({
                    binding.ivEncourage.visibility = View.GONE
                }, 1000)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animX.start()
    }

    @SuppressLint("SetTextI18n")
    fun bind(memberInfoVo: MemberInfoVo?, onLikeUser: (MemberInfoVo, String) -> Unit) {
        binding.emptySet = memberInfoVo == null
        // localImage takes precedence over avatar; for an empty seat the model is null and Glide
        // shows a fallback instead of a picture.
        Glide.with(binding.root.context)
            .load(memberInfoVo?.localImage ?: memberInfoVo?.avatar)
            .error(R.drawable.ic_study_room_default_avatar)
            .centerCrop()
            .into(binding.ivMemberAvatar)

        // startTime stays unchanged when the member or its joinTimestamp is null.
        if (memberInfoVo?.joinTimestamp != null) {
            binding.tvCounting.startTime =
                memberInfoVo.joinTimestamp ?: System.currentTimeMillis()
        }
        memberInfoVo?.let {
            binding.info = it
        }
        // Liked members get the orange text and the liked icon, and everyone else gets white text
        // and the plain icon; reBind repeats this for Int payloads.
        binding.tvLikeNum.setTextColor(
            if (memberInfoVo?.likedMember == true) Color.parseColor("#FFFFBB48") else Color.WHITE
        )
        binding.tvLikeNum.setDrawables(
            ResourcesCompat.getDrawable(
                binding.root.context.resources,
                if (memberInfoVo?.likedMember == true) R.drawable.ic_study_room_inspire_liked else R.drawable.ic_study_room_inspire,
                null
            )
        )
        val praiseListener = View.OnClickListener {
            memberInfoVo?.let {
                // A member already marked liked triggers no callback and no animation.
                if (it.likedMember == true) {
                    return@let
                }
                val encourageIndex = Random.nextInt(encourageImage.size)
                onLikeUser.invoke(it, encourageImage[encourageIndex].second)
                startEncourageAnim(encourageIndex)
            }
        }
        // Taps go through throttleClick with 2500 before reaching praiseListener.
        binding.tvLikeNum.throttleClick(2500) {
            praiseListener.onClick(it)
        }
        // Flushes the binding right away, so emptySet and info are applied before the recycled row
        // is drawn.
        binding.executePendingBindings()
    }

    fun reBind(memberInfo: MemberInfoVo?, payload: Any) {
        // The runtime type of the payload selects the update, and a payload of any other type
        // changes nothing.
        if (payload is String || payload is Bitmap) {
            // 刷新头像
            Glide.with(binding.root)
                .load(payload)
                .error(R.drawable.ic_study_room_default_avatar)
                .centerCrop()
                .into(binding.ivMemberAvatar)
        } else if (payload is Int) {
            // 更新鼓励数量
            binding.tvLikeNum.text = if (payload > 999) "999+" else payload.toString()
            // Counts above 999 display as 999+, so 1000 shows 999+ and 999 stays 999.
            binding.tvLikeNum.setTextColor(
                if (memberInfo?.likedMember == true) Color.parseColor("#FFFFBB48") else Color.WHITE
            )
            binding.tvLikeNum.setDrawables(
                ResourcesCompat.getDrawable(
                    binding.root.context.resources,
                    if (memberInfo?.likedMember == true) R.drawable.ic_study_room_inspire_liked else R.drawable.ic_study_room_inspire,
                    null
                )
            )
        } else if (payload is Boolean) {
            // 取消计时
            binding.tvCounting.stopTimer()
        }
    }

}
