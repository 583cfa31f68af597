/*
 * A no-argument callback whose invocation has no effect at all.
 */
package com.draremex.saas.exam.activity

internal object ExamResultReExamDialogAction : () -> Unit{
    override fun invoke() {

    }
}
