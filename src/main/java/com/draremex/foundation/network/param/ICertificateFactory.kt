package com.draremex.foundation.network.param

import java.io.InputStream

/**
 * 证书工厂接口
 */
interface ICertificateFactory {
    /**
     * 创建本地证书输入流，可为空
     */
    fun createLocalCertificateStream():InputStream?
}
