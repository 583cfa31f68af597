package com.draremex.foundation.network.exception

/** 证书校验失败 :1004 */
/** 请求超时 :1006 */
/** 网络异常 :1003 */
/** 解析异常 :1001 */
/** 未知出错 :1000 */
enum class ERROR(private val code: Int, private val err: String) {
    /**
     * getKey() returns this code, e.g. 1006 for TIMEOUT_ERROR; getValue() returns the user-facing
     * message.
     */
    UNKNOWN(1000, "请求出错了，请稍后再试"), //未知错误
    PARSE_ERROR(1001, "数据解析出错，请稍后再试"), //解析错误
    NETWORK_ERROR(1002, "网络连接失败，请稍后再试"), //网络错误
    HTTP_ERROR(1003, "网络不畅，请稍后再试"), //协议出错
    SSL_ERROR(1004, "证书校验失败，请稍后再试"), //证书出错
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后再试"),
    ; //超时

    fun getKey(): Int {
        return code
    }

    fun getValue(): String {
        return err
    }
}
