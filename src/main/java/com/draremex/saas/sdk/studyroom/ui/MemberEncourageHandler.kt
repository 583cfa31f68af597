/*
 * Handles encouraging a member. The tile's like count is raised locally at once, then
 * viewModel.encourage is called. On success the member is marked liked and the tile is redrawn
 * from memberInfo.popularity.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo

class MemberEncourageHandler(private val activity: StudyRoomActivity) : (MemberInfoVo, String, MembersAdapter) -> Unit {

    override fun invoke(memberInfo: MemberInfoVo, content: String, adapter: MembersAdapter) {
        //本地更新点赞数
        memberInfo.memberId?.apply {
            // The count updates before any reply arrives: popularity 4 shows 5 right away, and a
            // null popularity shows 1.
            adapter.updateMemberInfo(
                memberId = toLong(),
                likesCount = (memberInfo.popularity ?: 0) + 1
            )
        }
        activity.viewModel.encourage(
            studioId = activity.studioId,
            memberInfoVo = memberInfo,
            content = content,
            onSuccess = {
                memberInfo.likedMember = true
                memberInfo.memberId?.apply {
                    // Repaints with memberInfo.popularity as it stands after encourage, not with
                    // the locally added value.
                    adapter.updateMemberInfo(
                        memberId = toLong(),
                        likesCount = memberInfo.popularity
                    )
                }
            }
        )
    }

}
