package com.liulishuo.okdownload.core.file;

import android.os.SystemClock;
import android.util.SparseArray;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * okdownload's MultiPointOutputStream, mended (it lives in okdownload's package to reach the
 * package-private members). The sync thread's flushProcess counts the blocks in noSyncLengthMap but
 * walks outputStreamMap by position, while a finished block's close(int) removes its stream from
 * outputStreamMap on its own thread; the walk then reads past the end or a missing stream and the sync
 * thread dies. Here the walk goes by noSyncLengthMap's own keys, skips blocks whose stream is closed,
 * and close(int) and the walk hold the same lock.
 */
public class FixMultiPointOutputStream extends MultiPointOutputStream {

    private static final String TAG = "FixMultiPointOutputStream";

    private final BreakpointInfo info;
    private final DownloadStore store;

    public FixMultiPointOutputStream(DownloadTask task, BreakpointInfo info, DownloadStore store) {
        super(task, info, store);
        this.info = info;
        this.store = store;
    }

    @Override
    synchronized void close(int blockIndex) throws IOException {
        synchronized (noSyncLengthMap) {
            super.close(blockIndex);
        }
    }

    @Override
    void flushProcess() throws IOException {
        SparseArray<Long> synced = new SparseArray<>();
        synchronized (noSyncLengthMap) {
            try {
                for (int i = 0; i < noSyncLengthMap.size(); i++) {
                    int blockIndex = noSyncLengthMap.keyAt(i);
                    long length = noSyncLengthMap.valueAt(i).get();
                    DownloadOutputStream stream = outputStreamMap.get(blockIndex);
                    if (length > 0 && stream != null) {
                        stream.flushAndSync();
                        synced.put(blockIndex, length);
                    }
                }
            } catch (IOException e) {
                Util.w(TAG, "OutputStream flush and sync data to filesystem failed " + e);
                return;
            }
        }
        long total = 0;
        for (int i = 0; i < synced.size(); i++) {
            int blockIndex = synced.keyAt(i);
            long length = synced.valueAt(i);
            store.onSyncToFilesystemSuccess(info, blockIndex, length);
            total += length;
            AtomicLong noSync = noSyncLengthMap.get(blockIndex);
            if (noSync != null) noSync.addAndGet(-length);
        }
        allNoSyncLength.addAndGet(-total);
        lastSyncTimestamp.set(SystemClock.uptimeMillis());
    }
}
