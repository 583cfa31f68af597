/*
 * Sorts ExamAnswerTemp records by their index field in ascending order, using compareValues.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.saas.exam.db.entity.ExamAnswerTemp

class ExamAnswerTempIndexComparator : Comparator<ExamAnswerTemp> {
    override fun compare(o1: ExamAnswerTemp, o2: ExamAnswerTemp): Int {
        return compareValues(o1.index, o2.index)
    }
}
