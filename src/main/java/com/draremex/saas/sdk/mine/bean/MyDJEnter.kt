package com.draremex.saas.sdk.mine.bean

/**
 * 类描述：我要当讲的入口数据类
 */
class MyDJEnter {
    //显示入口
    var showEntrance: Boolean?=false
    //作业数量
    var reviewNum:Int?=null
}
