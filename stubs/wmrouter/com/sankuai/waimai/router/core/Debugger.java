// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.core;

/** The router's log switch and sink. With debug on, a fault (e.g. a path registered twice) throws. */
public class Debugger {

    public interface Logger {
        void i(String msg, Object... args);

        void e(String msg, Object... args);
    }

    private static Logger sLogger;
    private static boolean sEnableLog;
    private static boolean sEnableDebug;

    public static void setLogger(Logger logger) {
        sLogger = logger;
    }

    public static void setEnableLog(boolean enableLog) {
        sEnableLog = enableLog;
    }

    public static void setEnableDebug(boolean enableDebug) {
        sEnableDebug = enableDebug;
    }

    public static void i(String msg, Object... args) {
        if (sEnableLog && sLogger != null) sLogger.i(msg, args);
    }

    public static void e(String msg, Object... args) {
        if (sEnableLog && sLogger != null) sLogger.e(msg, args);
    }

    /** A fault: thrown in debug mode, logged as an error otherwise. */
    public static void fatal(String msg, Object... args) {
        if (sEnableDebug) throw new IllegalStateException(args.length == 0 ? msg : String.format(msg, args));
        e(msg, args);
    }
}
