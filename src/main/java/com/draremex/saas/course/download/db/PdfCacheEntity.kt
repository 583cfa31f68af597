/*
 * Room row for one cached PDF, stamped with the logged-in user and tenant when it is constructed.
 * Its file size is kept outside the table, in the default MMKV store. Equality and hashing use
 * only name and url, while the MMKV key also includes uid and tenantId.
 */
package com.draremex.saas.course.download.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.tencent.mmkv.MMKV

@Entity(tableName = "PdfCacheEntity")
class PdfCacheEntity {
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * User identifier
     */
    @ColumnInfo
    var uid: Long = LoginStorage.get()?.uid ?: 0

    /**
     * Tenant identifier
     */
    @ColumnInfo
    var tenantId: Long = LoginStorage.get()?.getTenantId() ?: 0

    @ColumnInfo
    var name: String? = ""

    @ColumnInfo
    var url: String? = ""

    @ColumnInfo(defaultValue = "CURRENT_TIMESTAMP")
    var modifyTime: Long = System.currentTimeMillis()

    @ColumnInfo
    var createTime: Long = System.currentTimeMillis()

    @ColumnInfo
    var businessType: String? = empty

    @Ignore
    var fileSize: Long = 0L

    @Ignore
    var task: HXDownloadTask? = null

    /**
     * For uid 7, tenantId 3, name "a.pdf" and url "u", the key is "7_3_a.pdf_u", so each user and
     * tenant keeps a separate stored size.
     */
    private val uniqueIdKV: String get() = "${uid}_${tenantId}_${name}_${url}"

    override fun equals(other: Any?): Boolean {
        // Anything that is not a PdfCacheEntity gives null here, which never equals this non-null
        // id, so the result is false.
        val uniqueId = (other as? PdfCacheEntity)?.uniqueId
        return uniqueId == this.uniqueId
    }

    val uniqueId: String
        get() = "${name}_${url}"

    val size: Long
        get() {
            fileSize = MMKV.defaultMMKV()?.getLong(uniqueIdKV, 0) ?: 0
            return fileSize
        }

    override fun hashCode(): Int {
        return uniqueId.hashCode()
    }

    fun rmFileSize() {
        MMKV.defaultMMKV()?.remove(uniqueIdKV)
    }

    fun saveFileSize(size: Long) {
        MMKV.defaultMMKV()?.putLong(uniqueIdKV, size)
    }
}
