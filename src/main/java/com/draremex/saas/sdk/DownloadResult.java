/*
 * Holds a download's status code, exception and bytes written so far.
 */
package com.draremex.saas.sdk;

public class DownloadResult {
    public int statusCode;

    public Exception exception;

    /**
     * 已下载了多大的数据
     */
    public long bytesWritten;
}
