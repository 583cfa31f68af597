/*
 * Carries whether asking a question is allowed, plus the remaining and today's question counts;
 * every field is nullable and defaults to null.
 */
package com.draremex.saas.qa.repository.bean

data class QaCanAskBean(
    /**
     * 0,小分队特权关闭 1.小分队开启，2.小分队特权关闭，3.已到达最大提问次数
     */
    val qaAuthorityState: Int? = null,
    /**
     * 可提问次数
     */
    val remainingQaCount: Int? = null,
    /**
     * 今日已提问
     */
    val todayQaCount: Int? = null
) {

    /**
     * Expected values of qaAuthorityState; TYPE_NORMAL (1) is the open state.
     */
    companion object {
        /**
         *  没有权限
         */
        const val TYPE_NO_CAN = 0
        /**
         *  正常
         */
        const val TYPE_NORMAL = 1
        /**
         *  无提问权限
         */
        const val TYPE_NO_ASK = 2
        /**
         *  无提问次数
         */
        const val TYPE_NO_TIMES = 3
    }

}
