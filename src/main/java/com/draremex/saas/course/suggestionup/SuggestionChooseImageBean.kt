/*
 * One entry of the image list; type starts as "add", and uri, localMedia and key start unset.
 */
package com.draremex.saas.course.suggestionup

import android.net.Uri

import com.luck.picture.lib.entity.LocalMedia

class SuggestionChooseImageBean {
    var uri: Uri ?= null
    var type: String ?= "add"
    var localMedia: LocalMedia? = null
    var key: String = ""
}
