package com.draremex.lib.download.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.draremex.lib.download.load.HXDownloadStatus

/*
*
* 功能：实体类
*
*/
@Entity(tableName = "HXDownloadBean")
class HXDownloadBean {
    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var id:Long = 0

    /**
     * 引用次数
     */
    @ColumnInfo
    var referenceCount: Int = 0

    /**
     * 速度大小
     */
    @ColumnInfo
    var speed: Long = 0


    /**
     * 下载的key
     */
    @ColumnInfo
    var downloadKey: String = ""


    /**
     * resource
     */
    @ColumnInfo
    var resource: String =""

    /**
     * extra
     */
    @ColumnInfo
    var extra: String =""

    /**
     * download path
     */
    @ColumnInfo
    var path: String =""

    /**
     * Saved as the status ordinal through DownloadStatusConverter; a newly built bean starts as
     * INIT.
     */
    @ColumnInfo
    @TypeConverters(DownloadStatusConverter::class)
    var downloadStatus: HXDownloadStatus = HXDownloadStatus.INIT

    /**
     * current progress
     */
    @ColumnInfo
    var progress:Long = -1L

    /**
     * the total value
     */
    @ColumnInfo
    var total:Long = -1L

    /**
     *  file type
     */
    @ColumnInfo
    var fileType:String = ""

    /**
     * file name
     */
    @ColumnInfo
    var fileName: String = ""

    /**
     * Rows that share this key are summed together by the DAO's group size queries.
     */
    @ColumnInfo
    var groupKey: String = ""

    /**
     * modify time
     */
    @ColumnInfo(defaultValue = "CURRENT_TIMESTAMP")
    var modifyTime: Long = System.currentTimeMillis()

    /**
     *create_time
     */
    @ColumnInfo
    var createTime: Long = System.currentTimeMillis()

}
