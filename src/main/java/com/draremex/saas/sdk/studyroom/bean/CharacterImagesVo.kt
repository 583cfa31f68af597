/*
 * Holds one character image URL with nullable sex and seq values.
 */
package com.draremex.saas.sdk.studyroom.bean

data class CharacterImagesVo(
    var characterImageUrl: String? = null,
    var sex: Int? = null,
    var seq: Int? = null
)
