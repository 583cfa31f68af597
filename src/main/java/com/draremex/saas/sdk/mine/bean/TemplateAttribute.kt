/*
 * Derives from an attribute's type whether it takes typed input and which placeholder prompt it
 * gets.
 */
package com.draremex.saas.sdk.mine.bean

/**
 * @Description 模板属性
 */
data class TemplateAttribute(
    var templateId :Int? = null, //模板id
    var attributeId :Long? = null, //属性id
    var attributeName :String? = null, //属性名称
    var attributeGroup :Int? = null, //属性组,在同组中的数据走编号,方便用户填写
    var attributeType :Int? = null, //属性种类,0:文本，1：单选，2：多选, 3:地址级联 4:省市区联动 5:所有字段
    var limitCondition :String? = null, //限制条件，在单选和多选时，是一个json格式的字符串，为选项的3列表
    var required :Boolean? = null, //是否必须 1表示必填
    var businessType :Int? = null, //该属性所属的业务,1表示普通工单，3表示协议申请，2/4/5表示售后单
    var attributeBusiness :Int? = null, //属性类型，前端用，如文本，默认为0，否则为相应的属性参数
) {

    /**
     * 是否可输入
     */
    fun getInputEnable() : Boolean{
        // Only type 0 (text) returns true; a null type returns false.
        return attributeType == 0
    }

    /**
     * 输入框提示
     */
    fun getTextHolder() :String?{
        // Only a required value of exactly true adds the marker; null counts as optional.
        val requireText = if (required == true) {"（必填）"} else {""}
        when(attributeType){
            0 -> {
                return "请输入${attributeName}${requireText}"
            }
            1, 3, 4, 5 ->{
                return "请选择${attributeName}${requireText}"
            }
        }
        // Type 2 (multi-select), a null type or any other value reaches here and gets no prompt.
        return null
    }

}
