/*
 * Groups a practice paper report with its template paper; both may be null.
 */
package com.draremex.saas.exam.net.responsebean

class ExamRandomExReportBean {
    var practicePaperReport: ExamReportBean? = null
    var templatePaper: templatePaperBean? = null
}
