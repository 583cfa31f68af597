package com.draremex.saas.sdk.studyroom.ui

/**
 * Intent extra key names for the study room.
 */
const val INTENT_KEY_STUDIO_ID = "studioId"

const val INTENT_KEY_MINI_MODE_ENTER = "miniModeEnter"
