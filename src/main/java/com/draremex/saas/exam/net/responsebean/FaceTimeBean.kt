/*
 * Holds a batch number and a server time, both null until set.
 */
package com.draremex.saas.exam.net.responsebean

//服务器时间
class FaceTimeBean{
    var batchNo: Long? = null

    /**
     * 服务器时间
     */
    var time: Long? = null
}
