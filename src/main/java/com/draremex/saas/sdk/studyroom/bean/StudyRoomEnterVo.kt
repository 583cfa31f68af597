/*
 * Holds what the server returns when a user enters a study room and turns it into a MemberInfoVo
 * for that user. The reconnect flag carries @Transient, so serializers that honour the JVM
 * transient modifier skip it.
 */
package com.draremex.saas.sdk.studyroom.bean

/**
 * 进入自习室返回体
 */
data class StudyRoomEnterVo(
    /// 自习室 ID
    var studioId: Long? = null,
    /// 当前用户在自习室中的 MemberId
    var memberId: Long? = null,
    /// 当前用户在自习室中的角色, 老师或者学生
    var memberType: Int? = null,
    /// 该用户的身份ID
    var identityId: Long? = null,
    /// 该用户入自习室时间戳
    var joinTimestamp: Long? = null,
    /// 当前学习记录id
    var studyRecordId: Long? = null,
    /// 头像Url
    var avatar: String? = null,
    ///  昵称
    var nickname:String?=null,
    /// 是否允许使用摄像头
    var allowUseCamera: Boolean? = null,
    ///  是否第一次进入 true:第一次进入,false:重连
    var firstEntering:Boolean?=null,
    ///  默认头像
    var defaultAvatar:String?=null,
    /// 视频截图上传时间间隔
    var captureFrequency:Int?=null,
    /// 是否重新连接
    @Transient
    var reconnect:Boolean? = false
){
    /**
     * Builds a new MemberInfoVo from this entry response. identityId goes to identifierId and
     * memberType goes to role; the other fields copy under the same names.
     */
    fun toMemberInfoVo():MemberInfoVo {
        return MemberInfoVo().apply {
            this.nickname = this@StudyRoomEnterVo.nickname
            this.avatar = this@StudyRoomEnterVo.avatar
            this.memberId = this@StudyRoomEnterVo.memberId
            this.identifierId = this@StudyRoomEnterVo.identityId
            this.role = this@StudyRoomEnterVo.memberType
            this.joinTimestamp = this@StudyRoomEnterVo.joinTimestamp
            this.studyRecordId = this@StudyRoomEnterVo.studyRecordId
            // Popularity starts at zero because the entry response carries no such value.
            this.popularity = 0
        }
    }
}
