/*
 * Forwards a JSON body built by the caller unchanged to ExamAPI's startExercise, so the caller
 * decides which fields it holds.
 */
package com.draremex.saas.exam.net

import com.google.gson.JsonObject

suspend fun startExercise(bodyParams: JsonObject) =
    ExamAPI.instance.startExercise(bodyParams)
