package com.draremex.saas.course.suggestionup

/**
 * 上传反馈意见成功
 */
class UpSuggestionSuccessEvent()
