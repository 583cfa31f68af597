/*
 * Describes a live-room participant, defaulting to not self and audio allowed, plus teacher and
 * student type constants.
 */
package com.draremex.lib.live.base.user

interface IUser {

    fun getUserId(): String
    fun getUserName(): String
    fun getType(): Int

    fun isSelf(): Boolean {
        return false
    }

    fun allowAudio(): Boolean {
        return true
    }

    companion object {
        val STUDENT: Int = 2
        val TEACHER: Int = 1
    }

}
