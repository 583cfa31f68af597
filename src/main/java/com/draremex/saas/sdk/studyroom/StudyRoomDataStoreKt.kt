/*
 * Names the storage bucket that StudyRoomDataStore passes to BaseStorage.
 */
@file:JvmName("StudyRoomDataStoreKt")

package com.draremex.saas.sdk.studyroom

const val STUDY_ROOM = "study_room"
