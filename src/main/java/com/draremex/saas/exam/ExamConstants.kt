/*
 * Collects the exam module's integer codes for paper types, question types, marking modes, course
 * types and business types, plus two string markers for entering favourites or wrong questions.
 * All sit in the companion object as compile-time constants, and getQuestionTypeName turns a
 * question-type code into its Chinese display name.
 */
package com.draremex.saas.exam

class ExamConstants {


    companion object {


        /**
         * 试卷类型
         */

        /**
         * 作业
         */
        const val EXAM_PAPER_TYPE_HOMEWORK = 1

        /**
         * 试题库
         */
        const val EXAM_PAPER_TYPE_BANK = 2

        /**
         * 试卷
         */
        const val EXAM_PAPER_TYPE_TEST = 3


        /**
         * 试题类型
         */

        /**
         * 单项选择题
         */
        const val EXAM_QUESTION_TYPE_SINGLE_CHOICE = 0

        /**
         * 多项选择题
         */
        const val EXAM_QUESTION_TYPE_MULTIPLE_CHOICE = 1

        /**
         * 不定项选择题
         */
        const val EXAM_QUESTION_TYPE_ANY_CHOICE = 2

        /**
         * 判断题
         */
        const val EXAM_QUESTION_TYPE_JUDGE = 3

        /**
         * 填空题
         */
        const val EXAM_QUESTION_TYPE_BLANK = 4

        /**
         * 简答题
         */
        const val EXAM_QUESTION_TYPE_ANSWER = 5

        /**
         * 材料题
         */
        const val EXAM_QUESTION_TYPE_MATERIAL = 6

        /**
         * 判分方式
         */

        /**
         * 自动判分（客观题）
         */
        const val EXAM_MARK_TYPE_AUTO = 1

        /**
         * 手动批阅（主观人工）
         */
        const val EXAM_MARK_TYPE_HAND = 2


        //收藏与错题的进入类型

        /**
         *收藏
         */
        const val ENTER_TYPE_FAVOURITE = "ENTER_TYPE_FAVOURITE"

        /**
         * 错题
         */
        const val ENTER_TYPE_WRONG = "ENTER_TYPE_WRONG"

        /**
         * JvmStatic lets Java code call ExamConstants.getQuestionTypeName directly instead of
         * going through Companion.
         */
        @JvmStatic
        fun getQuestionTypeName(type: Int): String {
            // Question-type codes run from 0 to 6; any other value, such as 7 or -1, falls to the
            // unknown-type name instead of failing.
            return when (type) {
                ExamConstants.EXAM_QUESTION_TYPE_SINGLE_CHOICE -> "单项选择题"
                ExamConstants.EXAM_QUESTION_TYPE_MULTIPLE_CHOICE -> "多项选择题"
                ExamConstants.EXAM_QUESTION_TYPE_ANY_CHOICE -> "不定项选择题"
                ExamConstants.EXAM_QUESTION_TYPE_JUDGE -> "判断题"
                ExamConstants.EXAM_QUESTION_TYPE_BLANK -> "填空题"
                ExamConstants.EXAM_QUESTION_TYPE_ANSWER -> "简答题"
                ExamConstants.EXAM_QUESTION_TYPE_MATERIAL -> "材料题"
                else -> "未知题型"
            }
        }

        /**
         * These course-type codes reuse the values 1 and 2 found in the paper and business type
         * groups, so a stored number only has meaning next to the group it is checked against.
         */
        const val EXAM_COURSE_TYPE_COURSE_BAG = 1
        const val EXAM_COURSE_TYPE_BANK = 2

        /**
         * 课程
         */
        const val EXAM_BUSINESS_TYPE_HOMEWORK = 1
        /**
         * 题库
         */
        const val EXAM_BUSINESS_TYPE_BANK = 2
        /**
         * 测评
         */
        const val EXAM_BUSINESS_TYPE_TEST = 3


    }
}
