package com.draremex.lib.duration

import com.draremex.lib.duration.db.DurationRecordBean

/**
 * 用来把 DurationRecordBean 提供给服务器端
 * 服务器端进行上传
 *
 * 等服务器端上传成功后，把成功的 rid&id 返回给
 * 该类，然后该类进行删除数据
 */
interface UploadListener {
    /**
     * 返回上传成功的 rid_id 列表
     */
    fun uploadRecord(uploadRecordList: MutableList<DurationRecordBean>): List<String>
}
