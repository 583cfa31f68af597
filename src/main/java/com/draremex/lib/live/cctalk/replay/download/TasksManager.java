/*
 * Keeps one shared registry of FileDownloader tasks for the UI, keyed by the hashCode of the tag
 * each task carries under DOWNLOAD_INFO_ID, and wraps the downloader's status, progress and pause
 * calls. Removing a task pauses it, takes it out of the registry and deletes its temp file, target
 * file and unzip directory. A finished zip is extracted by startUnzip, which reports the result
 * through a CCDownloadListener.
 */
package com.draremex.lib.live.cctalk.replay.download;

import android.util.SparseArray;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;

/**
 * Task管理器，封装一层暴露给UI
 */
public class TasksManager {
    /**
     * Tag key whose value's hashCode becomes the registry key; callers pass that same string as
     * key to the pause and remove methods.
     */
    public static final int DOWNLOAD_INFO_ID = 861;

    /**
     * Holder idiom: INSTANCE is built once, when getImpl first loads this class, and JVM class
     * initialisation makes that creation thread-safe.
     */
    public static final class HolderClass {
        private static final TasksManager INSTANCE = new TasksManager();

        private HolderClass() {}
    }

    public static TasksManager getImpl(){
        return HolderClass.INSTANCE;
    }

    private TasksManager() {
    }

    public boolean isReady(){
        return FileDownloader.getImpl().isServiceConnected();
    }

    public boolean isDownloaded(int status){
        return status == FileDownloadStatus.completed;
    }

    private SparseArray<BaseDownloadTask> taskSparseArray = new SparseArray<>();

    public SparseArray<BaseDownloadTask> getTaskSparseArray() {
        return taskSparseArray;
    }

    public synchronized void addDownloadTask(BaseDownloadTask task) {
        // A later task whose tag has the same hashCode replaces the earlier entry.
        taskSparseArray.put(task.getTag(DOWNLOAD_INFO_ID).hashCode(), task);
    }

    public synchronized void releaseDownloadTask() {
        taskSparseArray.clear();
    }

    public synchronized void removeDownloadTask(String key) {
        taskSparseArray.remove(key.hashCode());
    }

    /**
     * Does nothing if no task is registered under the key.
     */
    public void pauseDownloadTask(String key) {
        BaseDownloadTask oldTask = taskSparseArray.get(key.hashCode());
        if (oldTask != null) {
            oldTask.pause();
        }
    }

    /**
     * Unregisters the key and deletes the files even when no task was registered for it.
     */
    public void removeTask(String key,String path){
        BaseDownloadTask oldTask = taskSparseArray.get(key.hashCode());
        if (oldTask != null) {
            FileDownloader.getImpl().pause(oldTask.getId());
        }
        removeDownloadTask(key);
        deleteDownloadFile(path);
    }

    private void deleteDownloadFile(String savePath) {
        // Deletes the downloader's partial temp file first.
        File temp = new File(FileDownloadUtils.getTempPath(savePath));
        if (temp.exists()) {
            temp.delete();
        }
        File file = new File(savePath);
        // If the save path is a directory, cleanup stops here and the unzip directory is kept.
        if (file.isDirectory()) {
            return;
        }
        if (file.exists()) {
            file.delete();
        }
        FileUtil.delete(new File(FileUtil.getUnzipDir(new File(savePath))));
    }

    public long getSoFar(int downloadId){
        return FileDownloader.getImpl().getSoFar(downloadId);
    }

    public long getTotal(int downloadId){
        return FileDownloader.getImpl().getTotal(downloadId);
    }

    public int getStatus(int id, String path){
        return FileDownloader.getImpl().getStatus(id, path);
    }

    /**
     * Unzips into the directory FileUtil derives from the zip path; on success the listener gets
     * the c.mp4 path inside it, and on failure only the task, without the error code or message.
     */
    public void startUnzip(BaseDownloadTask task, CCDownloadListener ccDownloadListener){
        File zipFile = new File(task.getPath());
        String unZipDir = FileUtil.getUnzipDir(zipFile);
        UnZiper unZiper = new UnZiper(new UnZiper.UnZipListener() {
            @Override
            public void onUnZipFinish() {
                ccDownloadListener.onUnZipFinish(task,unZipDir+"/c.mp4");
            }

            @Override
            public void onError(int code, String errMsg) {
                ccDownloadListener.onUnZipError(task);
            }
        },zipFile,unZipDir);
        unZiper.unZipFile();
    }
}
