package com.draremex.saas.qa.repository.bean

data class QAContentFormEP(var content: String? = null,
                           var type: String? = null,
                           var style: String? = null) {

    var currentIndex = 0
        get() {
            return field
        }
        set(value) {
            field = value
        }

    private val contentLength: Int
        get() {
            return content?.length ?: 0
        }

    val color: String
        get() {
            var color = "#272755"
            // A null style keeps the default color; a style without '#' keeps the default color.
            val startIndex = style?.indexOf("#",0,false) ?: -1
            if (startIndex != -1) {
                style?.let {
                    // the color value runs from '#' up to the next ';' or the end of the style
                    var endIndex = it.indexOf(";",startIndex,false)
                    if (endIndex == -1) endIndex = it.length
                    color = it.substring(startIndex,endIndex)
                }
            }
            return color
        }

    /**
     * Exclusive end of this piece: currentIndex 5 with content "abc" gives 8; null content adds 0.
     */
    val endIndex: Int
        get() {
            return currentIndex + contentLength
        }


}
