/*
 * Holds two string constants, in a companion object, naming next-step cases.
 */
package com.draremex.saas.exam.viewmodel

class ExamResultNextStep {
    companion object {
        // 正常 下一步
        const val NORMAL_IS_NORMAL_STEP = "NORMAL_STEP"

        // 考试正在其他步骤 下一步
        const val IS_ING_IN_OTHER_STEP = "IS_ING_IN_OTHER_STEP"
    }
}
