/*
 * Tells whether the calling process is the app's main process by finding its pid among the running
 * app processes and comparing that name with the package name.
 */
package com.draremex.saas.core.base.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import java.util.Objects

/**
 * 获取进程相关信息
 */
object ProcessUtils {
    /**
     * 是否为 应用程序的主进程
     */
    fun isMainProcess(context: Context): Boolean {
        val pid = Process.myPid()
        var processName = ""
        val am = Objects.requireNonNull(context.getSystemService(Context.ACTIVITY_SERVICE)) as ActivityManager
        val processes = am.runningAppProcesses
        for (info in processes) {
            if (info.pid == pid) {
                //这里为应用程序的唯一标识
                processName = info.processName
            }
        }

        // If the pid is not listed, the name stays empty and this returns false.
        return context.packageName == processName
    }
}
