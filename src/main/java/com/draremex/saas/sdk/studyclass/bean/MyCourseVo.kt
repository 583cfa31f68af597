package com.draremex.saas.sdk.studyclass.bean

/**
 * data defaults to null, so check it before iterating. The page numbers and counts default to 0.
 */
data class MyCourseVo(
    val currentPage: Int = 0,
    val data: List<Data>? = null,
    val pageSize: Int = 0,
    val totalCount: Int = 0,
    val totalPage: Int = 0,
    var error: String = ""

) {

    companion object{
        //课程类型
        //通用常量
        const val UNKNOWN = -1 //未知

        const val CATEGORY = 7 //目录

        //录播常量
        const val VIDEO = 1 //视频

        const val HOMEWORK = 3 //课程作业

        const val EXAM = 4 //课程考试

        const val DATUM = 5 //课程资料

        const val QUESTIONNAIRE = 6 //问卷/调查/评价

        //已学习判断课时标准
        const val PLAN_EXPIRE = 2

        const val PLAN = 9 //班课教学计划

        const val COURSE_PACKAGE = 8 //课程包

        const val MEDIA = 10 //媒体

        //线下课
        const val EXAM_PAPER = 11 //发卷

        const val CERTIFICATE = 12 //证书

        const val QUESTION_BANK = 13 //题库下的试卷

        const val OFFLINE_TRAINING = 14 //会议

        const val OFFLINE_COURSE = 20 //线下课程

        const val OFFLINE_COURSE_UNIT = 21 //线下课程单元

        const val OPERATION_HOMEWORK = 22 //作业运营

        const val AUDIO_COURSE_HOMEWORK = 27 //音频h5 作业

        const val DOC_COURSE = 28 //文档h5 课程

        //直播常量
        const val LIVE = 2 //直播

        /**
         * Live states 0–3 are a separate scale from course types. LIVE_FINISH shares 2 with LIVE
         * and PLAN_EXPIRE.
         */
        const val LIVE_NOT_STARTED = 0 //未开播

        const val LIVING = 1 //直播中

        const val LIVE_FINISH = 2 //已结束

        const val LIVE_CANCEL = 3 //取消

        //会议课程类型
        const val MEET_COURSE = 29 //会议课程类型

        /**
         * Same value as MEET_COURSE, so a check for 29 matches both names.
         */
        const val LECTUER = 29

        //学信网专属课类型
        const val ZTK = 31 //学信网专属课类型

        const val STAGE_MODULE = 17 // 学信网模块课程类型
    }
}
