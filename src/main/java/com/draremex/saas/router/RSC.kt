/*
 * Keys under which router services are registered; QAServiceImp registers with SERVICE_QA, and
 * AppRouter.getService takes such a key.
 */
package com.draremex.saas.router

/**
 * Router Service constants
 */
object RSC {

    const val SERVICE_XYSJ = "/xysh_service"

    /*** App  */ // user
    const val SERVICE_USER = "/user_service"
    const val SERVICE_QA = "/qa_service"
    const val SERVICE_EVENT_TRACKING = "/event_track_service"
    const val SERVICE_FEED_BACK = "/feedback_service"
}
