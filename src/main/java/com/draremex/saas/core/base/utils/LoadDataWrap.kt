package com.draremex.saas.core.base.utils

/**
 * Description: loaddata 包装
 * @param dataInvalid 检查数据是否有效
 */
class LoadDataWrap<T : Any>(var data: T? = null, val dataInvalid: (data: T?) -> Boolean = { _ -> false }) {
    // Starts as EMPTY, so a fresh wrapper with no data needs loading. Invalid data triggers a
    // reload in any state but LOADING, even DONE.
    var status = LoadStatus.EMPTY

    enum class LoadStatus {
        /** loaddata 的初始化状态*/
        EMPTY,

        /** loaddata 的加载态*/
        LOADING,

        /** loaddata 的错误态*/
        ERROR,

        /** loaddata 的完成态*/
        DONE
    }

    /**
     * 检查数据
     * @return true 表示需要重新加载数据
     */
    fun needLoad(): Boolean = data == null && (status == LoadStatus.EMPTY || status == LoadStatus.ERROR)
            || (dataInvalid(data) && status != LoadStatus.LOADING)
}
