package com.draremex.saas.sdk.mine.activity

import com.luck.picture.lib.entity.LocalMedia

/**
 * 证书信息选择监听器
 */
interface OnAttributeSelectListener {
    /**
     * 选择属性回调
     */
    fun onAttributeSelect(
        attributeWrapper: CertAttributeWrapper,
        position: Int
    )


    /**
     * 预览媒体回调
     */
    fun onPreviewMedia(media: LocalMedia?)

    /**
     * 选择图片回调
     */
    fun onPickImage()
}
