/*
 * Holds one learning-material record, such as a course item, live session, exam or homework, with
 * progress, scoring and parent-location fields. Records can nest through childMaterialList to form
 * a tree. The only computed member turns the duration in seconds into a display string.
 */
package com.draremex.saas.core.commonBean

import com.draremex.saas.core.newFeature.ex.empty

/**
 * Most properties have defaults, but materialTypeDetailName, moduleId, isCheckIn and
 * childMaterialList do not, so every construction must pass them. The generated equals, hashCode
 * and copy cover all constructor properties, child lists included, but not durationStr.
 */
data class Material(
    val baseInfo: String = "",
    val categoryId: Long = 0,
    val categoryName: String = "",
    val createTime: String = "",
    val deleted: Boolean = false, // 是否删除
    val materialId: Long = 0,
    val materialName: String = "",
    var materialTypeDetailName: String?,
    val materialType: Int = -1, // 资料类型
    var moduleId: Long?,
    var isCheckIn: Boolean?,// 是否签到
    var childMaterialList: List<Material>?,
    val seq: Int = -1,
    var completed: Boolean = false,
    var progress: Float = 0f, // 进度
    var isCaTest: Boolean = false,
    var totalCourseNumber: Int = 0,
    var url: String = "",// 下载文件地址
    var fileType: Int? = null,// 文件类型
    var fileSize: Long? = null,// 文件大小
    var totalScore: Int = 0,
    var startDate: String = "",
    var endDate: String = "",
    var questionCount: Int = 0, //试题数量
    var teacherList: List<String>? = null,
    var liveStartDate: String = "",
    var liveBizStatus: Int = 0, //直播状态
    var resourceId: Long = 0,
    var duration: Long = 0L,// 时长 秒为单位
    var durationType: Int = 0,
    var briefIntroduction: String = "",
    var score: Float = 0f, // 分
    var passed: Int = 0,
    var trainingPlanStageId: Long = 0,
    var trainingPlanStageName: String? = "",// 阶段名称
    var description: String? = null,// 作业描述
    var grade: Float? = null,// 作业评分
    var qualified: Boolean = false,// 作业合格
    var excellent: Boolean = false,// 作业优秀
    var reviewing: Boolean = false,// 正在批改
    var projectStageId: Long? = null,
    var topicId: Long? = null,// 作业id
    var hasSubmit: Boolean? = false,// 作业是否提交
    var homeWorkStatus: Int? = 0,// 作业提交状态
    var lecturers: List<LecturersBean>? = null,// 老师
    var siteType: Int? = 0,
    var studyStatus: Int? = null, //学习状态
    var specialSubjectStageList: List<SpecialSubjectStageListBean>? = null,
    var searchKey: String = empty,
    var parentPLanId: Long = -1,
    var parentStageId: Long = -1,
    var parentModuleId: Long = -1,
    var parentZTKId: Long = -1,
    var parentZJId: Long = -1
) {

    // 时长格式化为 mm:ss
    val durationStr:String
    get() {
        // Minutes are not capped at 60, so hours fold into the minute part: 3725 seconds gives m =
        // 62.
        val m = duration / 60
        val s: Long = duration % 60
        // Each part is zero-padded to two digits, so 3725 gives "62:05" and 125 gives "02:05".
        return (if (m < 10) "0$m" else m.toString()) + ":" + if (s < 10) "0$s" else s.toString()
    }
}
