package com.draremex.saas.exam.net.responsebean

/**
 *  Describe  考场配置
 */
data class ExamCenterCfgEntity(
    //练习统计
    var exerciseStatistics:ExerciseStatistics? = null,
    //错题信息
    var errorQuestionsInfo:ErrorQuestionsInfo? = null,
    //收藏题数
    var favoriteQuestionsInfo:ErrorQuestionsInfo? = null,
    //出现场景
    var exerciseSceneList:MutableList<ExerciseScene>? = null,
)
