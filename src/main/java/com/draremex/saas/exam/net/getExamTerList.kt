/*
 * Builds an ExamTerListRequest from the exam id and a fixed second argument, then fetches the
 * exam's term list through ExamAPI.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.examTerlist.CanExamTerListNetData
import com.draremex.saas.exam.net.requsetbean.ExamTerListRequest

//考试期次列表
public suspend fun getExamTerList(examId:Long): BaseJson<CanExamTerListNetData> {
    val request = ExamTerListRequest(
        examId,
        2
    )

    return ExamAPI.instance.getExamTerList(request)
}
