/*
 * Route path constants, each starting with a slash, so AppRouter prefixes SCHEMA_HOST.
 */
package com.draremex.saas.router

object RAC {
    /**
     *  用于: 模块间校验校验租户信息
     */
    const val CHECK_TENANT = "/check_tenant"

    const val EXAM_EXERCISE_OR_REPORT = "/ExamExerciseOrReport"

    /**
     *  刷新租户信息
     */
    const val REFRESH_TENANT = "/refresh_tenant"

}
