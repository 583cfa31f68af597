/*
 * Holds three nullable study room entrance values, each null until assigned.
 */
package com.draremex.saas.sdk.studyroom.bean

data class StudyRoomEntranceVo (
    /**
     * 是否启用
     */
    var enableStudio: Boolean? = null,
    /**
     * 是否开启
     */
    var openStudio: Boolean? = null,
    /**
     * 最后开启时间
     */
    var lastOpeningTime: Long? = null,
)
