package com.draremex.saas.sdk.message

/**
 *
 *          "1"：课堂上课<br/>
 *          "2"：课堂签到<br/>
 *          "3"：直播<br/>
 *          "4"：直播预告<br/>
 *          "5"：直播开始<br/>
 *          "6"：正式考试<br/>
 *          "7"：考试结束<br/>
 *          "8"：问卷结束<br/>
 *          "9"：新学习计划<br/>
 *          "10"：学习计划结束<br/>
 *          "11"：答疑新回复<br/>
 *          "12"：视频 <br/>
 */
enum class MessageType(val code: Int) {
    /**
     * 课堂上课
     */
    OFFLINE_START(1),

    /**
     * 课堂签到
     */
    OFFLINE_SIGN(2),

    /**
     * 直播
     */
    LIVING(3),

    /**
     * 直播预告
     */
    LIVING_NOTICE(4),

    /**
     * 直播开始
     */
    LIVING_START(5),

    /**
     * 正式考试
     */
    EXAM(6),

    /**
     * 考试结束
     */
    EXAM_END(7),

    /**
     * 问卷结束
     */
    WEN_JUAN_END(8),

    /**
     * 新学习计划
     */
    PLAN(9),

    /**
     * 学习计划结束
     */
    PLAN_END(10),

    /**
     * 答疑新回复
     */
    QA_NEW_ANSWER(11),

    /**
     * 视频
     */
    VIDEO(12),

    /**
     * 学情报告
     */
    EXAM_REPORT(37),

    /**
     * 月模报告
     */
    MONTH_EXAM_REPORT(38);

}
