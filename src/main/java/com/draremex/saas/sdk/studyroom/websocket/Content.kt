/*
 * Holds the content of one websocket message. Every field is nullable and defaults to null, so
 * each message type fills only the fields it uses. toMemberInfoVo turns a new-member message into
 * a MemberInfoVo.
 */
package com.draremex.saas.sdk.studyroom.websocket

import com.draremex.saas.sdk.studyroom.bean.DetailStatus
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo

data class Content(
    var studioId: Long? = null,
    var type: String? = null,
    var memberId: Long? = null,
    var role: Int? = null,
    var identifierId: Long? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var cameraStatus: Int? = null,
    var joinTimestamp: Long? = null,
    var popularity: Int? = null,
    var reason: String? = null,

    var code: Int? = null,

    var senderNickname: String? = null,
    var comment: String? = null,
    var enable: Boolean? = null,
    var body: DanMuBody? = null,
    var studyRecordId: Long? = null,
    //是否是新人
    var isFirst: Int? = null
) {
    fun toMemberInfoVo(): MemberInfoVo? {
        // Any other message type yields null, so callers must handle a null result.
        if (type != MessageActionType.NEW_MEMBER.raw) {
            return null
        }
        return MemberInfoVo().also {
            it.studyRecordId = studyRecordId
            it.memberId = memberId
            it.role = role
            it.identifierId = identifierId
            it.nickname = nickname
            it.avatar = avatar
            it.cameraStatus = cameraStatus
            it.joinTimestamp = joinTimestamp
            it.popularity = popularity
            // The member is marked LOADED at once. MemberInfoVo fields not copied here keep their
            // defaults.
            it.detailStatus = DetailStatus.LOADED
        }
    }
}
