package com.draremex.foundation.arch.state

//页面状态
enum class Status {
    //加载
    LOADING,

    //空数据
    EMPTY,

    //错误
    ERROR,

    //内容
    CONTENT
}
