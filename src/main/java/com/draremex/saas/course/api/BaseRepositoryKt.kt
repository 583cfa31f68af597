/*
 * Holds the shared success code, reachable from Java as a member of the BaseRepositoryKt class.
 */
@file:JvmName("BaseRepositoryKt")

package com.draremex.saas.course.api

const val CODE_SUCCESS = 200
