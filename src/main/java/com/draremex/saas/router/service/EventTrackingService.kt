/*
 * Contract for an event-tracking backend: initialise it with a context, set or clear a user id,
 * set people variables and record named events, with or without JSON properties.
 */
package com.draremex.saas.router.service

import android.content.Context
import org.json.JSONObject

interface EventTrackingService {
    /**
     * 事件追踪初始化
     */
    fun initialize(context: Context)

    /**
     * 设置用户id
     */
    fun setUserId(userId: String)

    fun setPeopleVariable(key: String, value: String)

    /**
     * 清除用户id
     */
    fun clearUserId()

    /***
     * 事件追踪
     */
    fun track(eventName: String)

    fun track(eventName: String, jsonObject: JSONObject)

}
