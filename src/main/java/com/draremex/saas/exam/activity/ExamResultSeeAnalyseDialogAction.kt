/*
 * A no-argument callback; invoking it has no effect.
 */
package com.draremex.saas.exam.activity

internal object ExamResultSeeAnalyseDialogAction : () -> Unit{
    override fun invoke() {
    }
}
