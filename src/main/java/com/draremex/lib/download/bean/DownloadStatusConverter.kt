/*
 * Stores a download status as its enum ordinal and reads it back through HXDownloadStatus.convert,
 * so reordering the enum constants changes the meaning of saved rows.
 */
package com.draremex.lib.download.bean

import androidx.room.TypeConverter
import com.draremex.lib.download.load.HXDownloadStatus

class DownloadStatusConverter {
    @TypeConverter
    fun getDownloadStatus(value:Int ): HXDownloadStatus = HXDownloadStatus.convert(value)

    @TypeConverter
    fun setDownloadStatus(status: HXDownloadStatus): Int = status.ordinal

}
