/*
 * Three states held by MemberInfoVo.detailStatus, which starts at NONE.
 */
package com.draremex.saas.sdk.studyroom.bean

enum class DetailStatus { NONE, REQUESTING, LOADED }
