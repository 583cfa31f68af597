/*
 * Holds one downloadable file entry with every field nullable.
 */
package com.draremex.saas.course.download.coursedownload

class CourseDownloadListNetData {
  //文件名
  var name:String? = null

  //文件大小
  var fileSize:Long? = null

  //文件类型
  var type:Int? = null

  //下载链接地址
  var url:String? = null
}
