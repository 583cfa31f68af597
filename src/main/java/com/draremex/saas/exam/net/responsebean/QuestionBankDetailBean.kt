/*
 * Data class with twelve required non-null fields, categories included; generated equals and
 * hashCode cover every one of them.
 */
package com.draremex.saas.exam.net.responsebean

data class QuestionBankDetailBean(var paperId: Int, var title: String,
                                  var questionCount: Int, var suggestAnswerTime: Int,
                                  var coverImgUrl: String, var score: Int, var deleted: Int,
                                  var status: Int, var categoryId: Int, var style: Int,
                                  var categoryName: String, var categories: List<Category>)
