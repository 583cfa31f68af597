/*
 * Loads WebVTT captions from a downloaded file and answers which caption applies at a given
 * playback time. downloadSubTitleFile saves the file under the app's external files directory and
 * reports start, completion with the saved path, or failure. The caller then passes that path to
 * analysisSubTitle, which replaces captionsList and clears the cached range. getCurrentSubTitle
 * and getT both scan captionsList: the first caches its last caption or gap in subTitleDefaultVo,
 * and the second keeps a cursor in index and also reports the next caption ahead of time.
 */
package com.draremex.saas.course.courseai

import android.app.Application
import com.draremex.saas.core.newFeature.GlobalComponent
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import java.io.File
import sh.casey.subtitler.model.SubtitleType
import sh.casey.subtitler.model.VttSubtitle
import sh.casey.subtitler.model.VttSubtitleFile
import sh.casey.subtitler.reader.SubtitleReaderFactory

/**
 *subtitleAccess
 */
class SubTitleManagerUtil {


    /**
     * Range behind the last answer of getCurrentSubTitle: type 1 holds a caption's start and end,
     * and type 0 holds the gap between previousEndTime and nextStartTime.
     */
    private var subTitleDefaultVo: SubTitleDefaultVo? = null

    init {
        initDownloadManager()
    }

    /**
     * Cursor into captionsList used by getT; -1 means no caption has matched yet.
     */
    var index = -1

    private var captionsList: List<VttSubtitle> = mutableListOf()

    // File name is the part after the last "/", or "subTitles" if there is none
    private fun getNameByUrl(url: String) = if (url.lastIndexOf("/") != -1 && url.length > url.lastIndexOf("/") + 1) {
        // For example ".../subs/en.vtt" yields "en.vtt", while a URL ending in "/" falls back.
        url.substring(url.lastIndexOf("/") + 1)
    } else {
        "subTitles"
    }

    @Synchronized
    private fun initDownloadManager() {
        // Sets up FileDownloader with the application context and a URL-connection creator, then
        // drops any task records the library kept.
        FileDownloader.setupOnApplicationOnCreate(GlobalComponent.applicationContext() as Application?).connectionCreator(FileDownloadUrlConnection.Creator()).commit()
        FileDownloader.getImpl().clearAllTaskData()
    }

    fun analysisSubTitle(path: String) {
        // Cleared so getCurrentSubTitle cannot answer from ranges of the previous file.
        subTitleDefaultVo = null
        if (!File(path).exists()) {
            captionsList = listOf()
            return
        }
        val reader = SubtitleReaderFactory()
        val subtitleFile = reader.getReader(SubtitleType.VTT).read(path)
        // A null read result becomes an empty list, so lookups then find nothing.
        val captions = (subtitleFile as VttSubtitleFile?)?.subtitles ?: listOf()
        captionsList = captions
    }

    @Synchronized
    fun downloadSubTitleFile(url: String, fileDir: String, callBack: SubTitleDowloaderCallBack) {
        val saveDir = GlobalComponent.applicationContext().getExternalFilesDir(null).toString() + "/" + fileDir
        val path = saveDir + "/" + getNameByUrl(url)
        // Retries up to five times. The listener maps pending to start, completed to the saved
        // path (empty if the task is null), and error to fail, and it ignores progress, pause and
        // warn.
        FileDownloader.getImpl().create(url).setPath(path).setAutoRetryTimes(5).setCallbackProgressTimes(100).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                callBack.start()
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

            }

            override fun completed(task: BaseDownloadTask?) {
                callBack.completed(task?.path ?: "")
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                callBack.fail()
            }

            override fun warn(task: BaseDownloadTask?) {

            }
        }).start()
    }

    /**
     * Calls ca with (offset, first text line). Offset 0 means the caption is showing now, and a
     * positive offset is the time left until a caption within 1000*bs starts. Example: index 2
     * covers 5000–8000, bs is 1, time is 7500 and the next caption starts at 8200: ca(0, text2),
     * then ca(700, text3), and index becomes 3.
     */
    fun getT(time: Int, bs: Float, ca: (Int?, String?) -> Unit) {
        var isMatchIndex= false
        if (index in 0 until captionsList.size) {
            val subTitle = captionsList[index]
            if (time >= (subTitle?.startTime ?: -1) && time < (subTitle?.endTime ?: -1)) {
                ca(0, try {
                    subTitle.text.split("\n")[0]
                } catch (e: Exception) {
                    subTitle.text
                })
                isMatchIndex = true
            }else  {
                // Null text signals that the time has left the current caption.
                ca(0, null)
            }
            if (index + 1 < captionsList.size) {
                if ((captionsList[index + 1].startTime?.toFloat()
                        ?: -1f) <= time + (1000f * bs) && captionsList[index + 1].endTime >= time) {
                    ca(captionsList[index + 1].startTime.toInt() - time, try {
                        captionsList[index + 1].text.split("\n")[0]
                    } catch (e: Exception) {
                        captionsList[index + 1].text
                    })

                    isMatchIndex = true
                    index += 1
                }
            }
        }
        // Full scan fallback. return@forEachIndexed only moves on to the next element, so later
        // captions that start within a fixed 1000 are still reported.
        if (index < 0 || !isMatchIndex) {
            captionsList.forEachIndexed { position: Int, t: VttSubtitle ->
                if (time >= (t?.startTime ?: -1) && time < (t?.endTime ?: -1)) {
                    index = position
                    ca(0, try {
                        t.text.split("\n")[0]
                    } catch (e: Exception) {
                        t.text
                    })
                    return@forEachIndexed
                }
                if (t.startTime <= time + 1000 && t.endTime >= time) {
                    ca(t.startTime.toInt() - time, try {
                        t.text.split("\n")[0]
                    } catch (e: Exception) {
                        t.text
                    })
                }
            }
        }
    }

    /**
     * Returns caption text with state 1 inside a caption, empty text with state 0 in a gap, and
     * null when there are no captions. Example: captions 1000–3000 and 5000–7000 at time 4000
     * cache the gap 3000–5000, so a call at 4500 answers from the cache.
     */
    fun getCurrentSubTitle(time: Int): SubTitleBean? {
        if (subTitleDefaultVo != null) {
            if (subTitleDefaultVo?.type == 1 || subTitleDefaultVo?.type == 2) {
                if (time >= (subTitleDefaultVo?.startTime
                        ?: -1) && time < (subTitleDefaultVo?.endTime ?: -1)) {
                    return SubTitleBean("", 2)
                }
            } else if (subTitleDefaultVo?.type == 0) {
                // The gap's lower bound is inclusive and its upper bound is exclusive.
                if (time < (subTitleDefaultVo?.nextStartTime
                        ?: -1) && time >= (subTitleDefaultVo?.previousEndTime ?: -1)) {

                    return SubTitleBean("", 0)
                }
            }
        }
        captionsList.forEachIndexed { position: Int, t: VttSubtitle ->
            if (time >= t.startTime && time < t.endTime) {
                subTitleDefaultVo = SubTitleDefaultVo(1, t.startTime, t.endTime)
                return SubTitleBean(try {
                    t.text.split("\n")[0]
                } catch (e: Exception) {
                    t.text
                }, 1)
            }

            if (position == 0 && time < captionsList[position].startTime) {
                subTitleDefaultVo = SubTitleDefaultVo(0, previousEndTime = 0L, nextStartTime = captionsList[position].startTime)
                return SubTitleBean("", 0)
            }

            if (position < captionsList.size - 1 && time < captionsList[position + 1].startTime) {
                subTitleDefaultVo = SubTitleDefaultVo(0, previousEndTime = captionsList[position].endTime, nextStartTime = captionsList[position + 1].startTime)
                return SubTitleBean("", 0)
            }
            // Reached only after the last caption has ended, because earlier positions catch any
            // time before a later start.
            if (position == captionsList.size - 1) {
                subTitleDefaultVo = SubTitleDefaultVo(0, previousEndTime = if (position - 1 >= 0) captionsList[position - 1].endTime else 0L, nextStartTime = captionsList[position].startTime)
                return SubTitleBean("", 0)
            }
        }
        return null
    }

    companion object {
        /**
         * Created on first access without synchronization; construction also sets up
         * FileDownloader.
         */
        val instance: SubTitleManagerUtil by lazy(mode = LazyThreadSafetyMode.NONE) { SubTitleManagerUtil() }
    }



}
