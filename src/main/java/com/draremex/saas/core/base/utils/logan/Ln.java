/*
 * Routes log calls at five levels through one shared Print instance, which tags each message with
 * its numeric priority and hands it to the LoganUtil singleton for writing. The Throwable
 * overloads log the full stack trace text, and the pattern overloads format only when arguments
 * are given. LogItem renders a single record as a logcat-style line, and LocalPrint sets up a
 * single-thread executor and a LogItem queue.
 */
package com.draremex.saas.core.base.utils.logan;

import android.util.Log;
import android.util.SparseArray;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

public final class Ln {

    /**
     * Shared by every static method, so all levels take the same println path; replacing it
     * changes where every message goes.
     */
    private static final Print print = new Print();
    public static final boolean DEBUG = false;


    private Ln() {
    }

    public static void v(Throwable e) {

        // Log.getStackTraceString turns the throwable into its multi-line trace, so causes and
        // frames are kept in the logged text.
        print.println(Log.VERBOSE, Log.getStackTraceString(e));
    }

    public static void d(Throwable e) {
        print.println(Log.DEBUG, Log.getStackTraceString(e));
    }

    public static void i(Throwable e) {
        print.println(Log.INFO, Log.getStackTraceString(e));
    }

    public static void w(Throwable e) {
        print.println(Log.WARN, Log.getStackTraceString(e));
    }

    public static void e(Throwable e) {
        print.println(Log.ERROR, Log.getStackTraceString(e));
    }

    public static void v(String pattern, Object... args) {
        String message;
        // With no arguments the pattern is logged as is, so a message holding a literal '%' does
        // not make String.format throw.
        if (args.length > 0) {
            message = String.format(pattern, args);
        } else {
            message = pattern;
        }
        print.println(Log.VERBOSE, message);
    }


    public static void d(String pattern, Object... args) {
        String message;
        if (args.length > 0) {
            message = String.format(pattern, args);
        } else {
            message = pattern;
        }
        print.println(Log.DEBUG, message);
    }


    public static void i(String pattern, Object... args) {
        String message;
        if (args.length > 0) {
            message = String.format(pattern, args);
        } else {
            message = pattern;
        }
        print.println(Log.INFO, message);
    }


    public static void w(String pattern, Object... args) {
        String message;
        if (args.length > 0) {
            message = String.format(pattern, args);
        } else {
            message = pattern;
        }
        print.println(Log.WARN, message);
    }


    public static void e(String pattern, Object... args) {

        String message;
        if (args.length > 0) {
            message = String.format(pattern, args);
        } else {
            message = pattern;
        }
        print.println(Log.ERROR, message);
    }

    public static class LogItem {

        /**
         * Maps Android priority constants to one-letter codes; a level outside the six put here
         * gets null from SparseArray and prints as "null".
         */
        private final static SparseArray<String> levelStringMap = new SparseArray<>();

        static {
            levelStringMap.put(Log.VERBOSE, "V");
            levelStringMap.put(Log.DEBUG, "D");
            levelStringMap.put(Log.INFO, "I");
            levelStringMap.put(Log.WARN, "W");
            levelStringMap.put(Log.ERROR, "E");
            levelStringMap.put(Log.ASSERT, "A");
        }

        /**
         * The trailing space in the pattern is what separates the timestamp from the pid in
         * toString.
         */
        private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ", Locale.getDefault());

        /**
         * Time, pid and thread id are captured when the item is constructed, on the constructing
         * thread, not when it is later printed.
         */
        private final Long time = System.currentTimeMillis();
        private final int pid = android.os.Process.myPid();
        private final Long tid = Thread.currentThread().getId();
        private final String processName = "saas";
        private final int logLevel;

        private final String tag;
        private final String content;

        public LogItem(int logLevel, String tag, String content) {
            this.logLevel = logLevel;
            this.tag = tag;
            this.content = content;
        }

        @Override
        public String toString() {
            // For level WARN, tag "Net" and content "timeout", with pid 1234 and thread id 56, the
            // formatted time is followed by "1234-56/saas W/Net:timeout".
            return DATE_FORMAT.format(new Date(time))
                    + pid + "-" + tid + "/" + processName + " "
                    + levelStringMap.get(logLevel) + "/" + tag + ":" + content;
        }

    }

    public static class LocalPrint extends Print {

        /**
         * 1024 * 1024 * 2 = 2,097,152 bytes, that is 2 MiB.
         */
        private static final long FILE_LENGTH_LIMIT = 1024 * 1024 * 2;
        private File logFile;
        public ExecutorService logWriteService;
        public BlockingQueue<LogItem> logItemQueue;

        /**
         * Private, so only code inside Ln can create one; each instance owns its own single-thread
         * executor, so tasks submitted to it run one at a time in submission order.
         */
        private LocalPrint() {
            logWriteService = Executors.newSingleThreadExecutor();
            logItemQueue = new LinkedBlockingDeque<>();

            logWriteService.submit(() -> {

            });
        }

    }

    public static class Print {

        private static final int DEFAULT_STACK_TRACE_LINE_COUNT = 5;

        public static String getScope() {

            // Index 5 of the current thread's stack trace is taken as the caller's frame, so the
            // result depends on how many calls sit between the logging site and here; adding or
            // removing a wrapper layer makes it point at the wrong frame.
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[DEFAULT_STACK_TRACE_LINE_COUNT];

            // Yields text such as "(MainActivity.java:42)".
            return "(" + stackTraceElement.getFileName() + ":"
                    + stackTraceElement.getLineNumber() + ")";
        }

        public void println(int priority, String msg) {
            putLogan(priority, msg);
        }

        public String processMessage(String message) {
            // Prefixes the current thread's name, so "hello" logged on the main thread becomes
            // "main hello".
            return String.format("%s %s", Thread.currentThread().getName(), message);
        }

        public void putLogan(int priority, String msg) {

            try {

                // Prepends the numeric level, so a Log.WARN (5) message "hi" is stored as
                // "priority = 5 hi".
                LoganUtil.getInstance().putLog(String.format("priority = %d %s", priority, msg));
            } catch (Exception e) {

                // Any failure is caught and printed here, so a logging call never throws into its
                // caller.
                e.printStackTrace();
            }

        }
    }
}
