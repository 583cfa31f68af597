/*
 * Holds two nullable Int settings for a paper; both stay null until assigned.
 */
package com.draremex.saas.exam.net.responsebean

class templatePaperBean{
    var createSource:Int?=null
    var showReAnswerButton:Int?=null
}
