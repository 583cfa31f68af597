package com.draremex.saas.exam.widget.up.model

import com.luck.picture.lib.entity.LocalMedia

/**
 * 图片选择结果的事件封装类
 */
data class EventPicResult(
    /**
     * 图片请求的唯一code
     */
    var uniquePicReqCode: String,
    /**
     * 选中的图片
     */
    var images:  List<LocalMedia>?
)
