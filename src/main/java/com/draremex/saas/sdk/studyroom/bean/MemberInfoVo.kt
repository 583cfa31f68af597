/*
 * Describes one member with nullable fields, plus a likesNum string derived from popularity.
 */
package com.draremex.saas.sdk.studyroom.bean

import android.graphics.Bitmap

data class MemberInfoVo(
    var studioId: Long? = null,
    var studyRecordId: Long? = null,
    var memberId: Long? = null,
    var role: Int? = null,
    var identifierId: Long? = null,
    var nickname: String? = null,
    var avatar: String?= null,
    var cameraStatus: Int? = null,
    var joinTimestamp: Long? = null,
    var popularity: Int? = null,      //人气值
    @Transient
    var localImage: Bitmap? = null,
    var isSelf: Boolean? = false,//是否是自己
    var likedMember: Boolean? = null,
    @Transient
    var detailStatus: DetailStatus = DetailStatus.NONE,

    ){
    /**
     * Caps popularity for display: null gives "0", 1000 gives "999+", 42 gives "42".
     */
    val likesNum: String
        get() = popularity?.let {
            if(it > 999){
                "999+"
            } else{
                it.toString()
            }
        }?: "0"
}
