// Stands in for Logan's sender (com.dianping.logan, not served): the app subclasses it; Logan.s runs it
// once per day file with a copy of that file, and waits for finish() before the copy is deleted and
// the next day's file is sent.
package com.dianping.logan;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public abstract class SendLogRunnable implements Runnable {

    private File logFile;
    private CountDownLatch finished = new CountDownLatch(0);

    void prepare(File logFile) {
        this.logFile = logFile;
        finished = new CountDownLatch(1);
    }

    void awaitFinish() throws InterruptedException {
        finished.await();
    }

    @Override
    public void run() {
        sendLog(logFile);
    }

    /** Sends one day's log file; must call finish() when done, whatever the outcome. */
    public abstract void sendLog(File logFile);

    public void finish() {
        finished.countDown();
    }
}
