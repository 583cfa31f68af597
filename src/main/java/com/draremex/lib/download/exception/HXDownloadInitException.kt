/*
 * Signals a failure while setting up the download library, carrying only a message.
 */
package com.draremex.lib.download.exception

class HXDownloadInitException(msg: String) : Exception(msg)
