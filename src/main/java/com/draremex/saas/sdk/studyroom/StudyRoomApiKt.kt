/*
 * Holds the URL prefix shared by every StudyRoomApi endpoint.
 */
@file:JvmName("StudyRoomApiKt")

package com.draremex.saas.sdk.studyroom

/**
 * Endpoint paths append the method name to this prefix, so the detail call becomes
 * "/router/rest?version=1.0&method=zhiyong.study.customer.studio.detail".
 */
const val VERSION = "/router/rest?version=1.0&method="
