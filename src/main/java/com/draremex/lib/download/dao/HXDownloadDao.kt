/*
 * Declares the Room statements over the HXDownloadBean table: inserting and deleting rows,
 * changing status, path, progress, speed and reference counts, and reading rows, keys, counts and
 * per-group sums. Nearly every statement picks rows by one downloadKey or a list of keys. Status
 * parameters go through DownloadStatusConverter, so they are compared as ordinals. Update and
 * delete methods return the number of rows changed, so 0 means no row had that key.
 */
package com.draremex.lib.download.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import com.draremex.lib.download.bean.DownloadStatusConverter
import com.draremex.lib.download.bean.HXDownloadBean
import com.draremex.lib.download.load.HXDownloadStatus

@Dao
interface HXDownloadDao {

    /**
     * save the download bean
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDownload(download: HXDownloadBean): Long

    /**
     *  delete download
     */
    @Delete
    fun deleteDownloadBean(download: HXDownloadBean): Int

    /**
     * pause all the download work whose status is not excluded
     */
    @Query("update HXDownloadBean set downloadStatus=:downloadStatus where downloadStatus not in(:exclude)")
    @TypeConverters(DownloadStatusConverter::class)
    fun pauseAll(downloadStatus: HXDownloadStatus = HXDownloadStatus.PAUSE,
                 exclude: Array<HXDownloadStatus> =
                         arrayOf(HXDownloadStatus.ERROR,
                             HXDownloadStatus.DONE)
    )

    /**
     * 更新downloadKey对应的下载状态
     */
    @Query("update HXDownloadBean set downloadStatus=:downloadStatus where downloadKey=:downloadKey")
    @TypeConverters(DownloadStatusConverter::class)
    fun updateDownloadStatus(downloadStatus:HXDownloadStatus,downloadKey:String):Int

    /**
     * 更新downloadKeys对应的下载状态，跳过状态为excludeStatus的任务
     */
    @Query("update HXDownloadBean set downloadStatus=:downloadStatus where downloadKey in(:downloadKeys) and downloadStatus !=:excludeStatus")
    @TypeConverters(DownloadStatusConverter::class)
    fun updateDownloadStatusWithExclude(downloadStatus:HXDownloadStatus,downloadKeys: Array<String>,excludeStatus:HXDownloadStatus=HXDownloadStatus.DONE):Int

    /**
     * 更新downloadKey对应的下载路径
     */
    @Query("update HXDownloadBean set path=:path where downloadKey=:downloadKey")
    fun updateDownloadPath(path:String,downloadKey:String):Int

    /**
     * update total, progress and speed
     */
    @Query("update HXDownloadBean set total=:cTotal , progress=:cProgress,speed = :speed where downloadKey=:downloadKey")
    fun updateProgressAndSpeed(cTotal: Long, cProgress: Long,speed:Long, downloadKey: String):Int

    /**
     * 通过downloadKey查找并删除
     */
    @Query("delete from HXDownloadBean where downloadKey=:downloadKey")
    fun deleteByDownloadKey(downloadKey: String):Int


    /**
     * 通过downloadKey查找downloadStatus，没有该key的记录时返回null
     */
    @Query("SELECT downloadStatus FROM HXDownloadBean where downloadKey=:downloadKey limit 1")
    @TypeConverters(DownloadStatusConverter::class)
    fun getTaskStatus(downloadKey: String): HXDownloadStatus?


    /**
     * 通过downloadKey查找
     */
    @Query("SELECT * FROM HXDownloadBean where downloadKey=:downloadKey limit 1")
    fun getHXDownloadBeanByKey(downloadKey:String):HXDownloadBean?



    /**
     *  get the download list for the keys
     *
     */
    @Query("SELECT * FROM HXDownloadBean where downloadKey in (:keys)")
    fun getHXDownloadListByKeys(keys:Array<String>):List<HXDownloadBean>

    /**
     * get the finish list
     */
    @Query("SELECT * FROM HXDownloadBean where downloadKey in (:keys) and downloadStatus=:downloadStatus")
    @TypeConverters(DownloadStatusConverter::class)
    fun getHXDownloadedBeans(keys:Array<String>,downloadStatus:HXDownloadStatus=HXDownloadStatus.DONE):List<HXDownloadBean>

    /**
     * get the downloading list
     */
    @Query("SELECT * FROM HXDownloadBean where downloadKey in (:keys) and downloadStatus !=:downloadStatus")
    @TypeConverters(DownloadStatusConverter::class)
    fun getHXDownloadingListByKeys(keys:Array<String>,downloadStatus:HXDownloadStatus=HXDownloadStatus.DONE):List<HXDownloadBean>

    /**
     * get the finished keys
     */
    @Query("SELECT downloadKey FROM HXDownloadBean where downloadKey in (:keys) and downloadStatus=:downloadStatus")
    @TypeConverters(DownloadStatusConverter::class)
    fun getHXDownloadedKeys(keys:Array<String>,downloadStatus:HXDownloadStatus=HXDownloadStatus.DONE):List<String>


    /**
     * 增加对应下载任务的的引用次数
     */
    @Query("update HXDownloadBean set referenceCount=referenceCount+1 where downloadKey=:downloadKey")
    fun increaseReferenceCount(downloadKey: String): Int

    /**
     * 减少对应下载任务的的引用次数
     */
    @Query("update HXDownloadBean set referenceCount=referenceCount-1 where downloadKey=:downloadKey")
    fun decreaseReferenceCount(downloadKey: String): Int

    /**
     * 根据下载Key查询是否有数据
     */
    @Query("SELECT count(*) FROM HXDownloadBean where downloadKey=:downloadKey")
    fun countByDownloadKey(downloadKey: String): Int

    /**
     * 统计表中的记录数
     */
    @Query("SELECT count(*) FROM HXDownloadBean")
    fun isEmptyTable(): Int

    /**
     * 设置下载任务的引用次数
     */
    @Query("update HXDownloadBean set referenceCount=:referenceCount where downloadKey=:downloadKey")
    fun updateReferenceCount(referenceCount: Int, downloadKey: String): Int

    /**
     * 更新total 和progress
     */
    @Query("update HXDownloadBean set total=:cTotal , progress=:cProgress where downloadKey=:downloadKey")
    fun updateTotalAndProgress(cTotal: Long, cProgress: Long, downloadKey: String):Int


    /**
     * Sets only speed and leaves total and progress as they are; it returns the number of rows
     * changed, which is 0 when the key is absent.
     */
    @Query("update HXDownloadBean set speed=:speed where downloadKey=:downloadKey")
    fun updateDownloadSpeed(speed: Float, downloadKey: String):Int


    /**
     * Adds the total of every row in the group that has the given status, DONE by default; for
     * example, DONE rows with totals 100 and 250 give 350.
     */
    @Query("SELECT sum(total) FROM HXDownloadBean where downloadStatus=:downloadStatus and groupKey=:groupKey")
    @TypeConverters(DownloadStatusConverter::class)
    fun getDownloadedTotalSizeByGroupKey(groupKey: String,downloadStatus: HXDownloadStatus=HXDownloadStatus.DONE):Long


    /**
     * Adds the progress of rows in the group whose status differs from the given one. Each row
     * still at the initial progress of -1 lowers the sum, so rows with progress -1 and 500 give
     * 499.
     */
    @Query("SELECT sum(progress) FROM HXDownloadBean where downloadStatus!=:downloadStatus and groupKey=:groupKey")
    @TypeConverters(DownloadStatusConverter::class)
    fun getDownloadingTotalSizeByGroupKey(groupKey: String,downloadStatus: HXDownloadStatus=HXDownloadStatus.DONE):Long


}
