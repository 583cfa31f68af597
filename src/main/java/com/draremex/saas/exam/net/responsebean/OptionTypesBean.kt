/*
 * Option holder; isChoose is nullable but starts false, while type and desc start null.
 */
package com.draremex.saas.exam.net.responsebean

class OptionTypesBean {

    /**
     * 选项类型
     */
    var type: Int? = null

    /**
     * 选项描述
     */
    var desc: String? = null

    /**
     * 选项是否选中
     */
    var isChoose: Boolean? = false

}
