/*
 * Keeps one last-watch record per user and tenant in MMKV as Gson JSON. save overwrites it, get
 * reads it back, and queryLastWatchRecord returns it only when it matches the requested media.
 */
package com.draremex.saas.course.db

import com.google.gson.Gson
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.tencent.mmkv.MMKV

/**
 * 最后学习记录，不存储多条记录
 */
internal object LastWatchCache {

    private val gson = Gson()

    fun save(data: LastWatchRecordBean) {
        try {
            val value = gson.toJson(data)
            // The key is the class name plus user id and tenant id, with 0 when either is absent;
            // get builds the same key, so both must change together.
            MMKV.defaultMMKV()?.putString(
                "${javaClass.name}.lastWatch.${LoginStorage.get()?.uid ?: 0}." +
                    "${LoginStorage.get()?.getTenantId() ?: 0}",
                value
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun get(): LastWatchRecordBean? {
        return try {
            val value = MMKV.defaultMMKV()?.getString(
                "${javaClass.name}.lastWatch.${LoginStorage.get()?.uid ?: 0}." +
                    "${LoginStorage.get()?.getTenantId() ?: 0}",
                null
            )
            // A missing key yields null, and bad JSON is caught below as null.
            gson.fromJson(value, LastWatchRecordBean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun queryLastWatchRecord(
        mediaId: String?,
        itemMediaId: String?,
        coursePackageId: String?
    ): LastWatchRecordBean? {
        val data = get() ?: return null
        return if (data.eq(mediaId, itemMediaId, coursePackageId))
            data else null
    }
}
