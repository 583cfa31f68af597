/*
 * Holds one exam's settings as mutable fields that default to zero, false, empty or null, and
 * derives three yes/no answers from them. canUseAppExam looks for the value 2 in terminals,
 * isExamRandom tests paperPattern, and isOpen combines several settings, including the flag inside
 * faceRecognition.
 */
package com.draremex.saas.exam.net.viewdata

import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.exam.net.responsebean.FaceRecognition

/**
 *单次测验的基本信息
 */
class ExamBaseInfoViewData {
    var examId: Long = 0
    var paperId: Long = 0
    /**
     * 试卷题目总数
     */
    var questionCount: Int = 0
    //试卷满分
    var paperScore: Double = 0.0
    //及格分数
    var passingScore:Double = 0.0
    //试卷组卷方式
    var paperPattern: Int = 0
    //卷名
    var title:String = empty
    var startTime: String = empty
    var endTime: String = empty
    //考试说明
    var examExplain: String = empty
    var examType: Int = 0
    var testTime: Int = 0
    var testTimeSeconds: Int = 0
    var maxTimes: Int = 0
    var publishResult: Int = 0
    var enableSign: Boolean = false
    var signContent: String = empty
    var markType: Int = 0
    var scoreStrategy: Int = 0
    var publishAnswerType: Int = 0
    /**
     * 0=考试未开始，1=进行中，2=已结束
     */
    var examStatus: Int = 0
    var faceRecognition: FaceRecognition? = null
    var terminals: ArrayList<Int> = ArrayList()
    // 切屏次数
    var maxToggleNum:Int = 0
    //允许静音时间
    var maxSilentMinutes:Int = 0
    //是否开启乱序考试
    var questionOutOfOrder:Int = 0
    // 主库设置多长时间拉取一次切屏数
    var pullEventInterval:Int = 0

    companion object{
        // 成绩取值方式：1最高 2最后
        const val SOURCE_TYPE_HIGHEST = 1
        const val SOURCE_TYPE_LAST = 2

        /**
         * These match the documented examStatus values 0, 1 and 2.
         */
        const val STATUS_NOT_START = 0
        const val STATUS_IN = 1
        const val STATUS_IS_FINISH = 2
    }

    //是否能够在app进行考试
    fun canUseAppExam() :Boolean{
        // Starts false, so an empty terminals list gives false; the loop visits every element even
        // after a match, and repeated 2s change nothing.
        var result = false
        terminals.forEach{
            if(it == 2){
                result = true
            }
        }
        return result
    }

    /**
     * 是否是随机乱序考试
     */
    fun isExamRandom():Boolean{
        return paperPattern == 1
    }

    /**
     * 是否处于防作弊模式
     */
    fun isOpen():Boolean{
        // Any one term turns the mode on; for example, all zeros except examType 1 gives true.
        // When faceRecognition is null the safe call yields null, which never equals 1. Because
        // paperPattern 1 counts here, every exam where isExamRandom is true is also in this mode.
        return maxToggleNum>0 || maxSilentMinutes>0 || (questionOutOfOrder >0)
                || faceRecognition?.recognitionBeforeExam ==1
                || paperPattern == 1 || examType == 1
    }
}
