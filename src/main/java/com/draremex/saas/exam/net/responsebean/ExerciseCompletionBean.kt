/*
 * Data holder for how many papers of one category are done out of the total.
 */
package com.draremex.saas.exam.net.responsebean

data class ExerciseCompletionBean(
    /**
     * 完成套数
     */
    var donePaperNum: Int,
    /**
     * 总套数
     */
    var totalPaperNum: Int,
    /**
     * 试卷分类 1：历史真卷、2：模拟题
     */
    var paperStyle: Int,
    /**
     * 当paperStyle 为空时，需要使用paperStyleName得判断类型
     */
    var paperStyleName: Int
) {
    /**
     * Category codes that paperStyle takes: 1 for past papers, 2 for mock tests.
     */
    companion object {
         const val PAGER_STYLE_PAST_PAPER = 1 //历史真卷
         const val PAGER_STYLE_TEST = 2 //模拟题
    }
}
