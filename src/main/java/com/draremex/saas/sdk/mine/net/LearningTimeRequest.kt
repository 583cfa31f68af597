package com.draremex.saas.sdk.mine.net

/**
 *  "mediaTypes": [0,1,2,3,28] //默认参数
 */
data class LearningTimeRequest(
    //媒体类型集合
    var mediaTypes: MutableList<Int> = mutableListOf(0, 1, 2, 3, 28)
)
