package com.draremex.saas.sdk.mine.bean

/**
 * @description 分类结构数据，支持一到多层显示
 */

data class ClassifyTreeBean(
    /**
     * 栏目ID
     */
    var columnId:String?= null,
    /**
     * 栏目名称
     */
    var columnName: String? =null,
    /**
     * 描叙
     */
    var describe: String? = null,
    /**
     * 排序字段
     */
    var seq: Int? = null,
    /**
     * 父级栏目ID
     */
    var parentColumnId: Int? = null,
    /**
     * 栏目地址
     */
    var columnPath: String? = null,
    /**
     * 子栏目列表
     */
    var children: List<ClassifyTreeBean>? = null,
    /**
     * 状态： true-开启， false-禁用
     */
    var status: Boolean? = null,
    /**
     * 业务类型
     */
    var businessType: String? = null
)
