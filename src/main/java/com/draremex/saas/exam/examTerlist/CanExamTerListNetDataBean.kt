/*
 * Describes one terminal entrance: its terminal code, exam link and QR code.
 */
package com.draremex.saas.exam.examTerlist

class CanExamTerListNetDataBean {
    var examQrCode: String? = null

    var examUrl: String? = null
    var terminal: Int? = null
}
