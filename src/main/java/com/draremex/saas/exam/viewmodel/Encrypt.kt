package com.draremex.saas.exam.viewmodel

import com.draremex.saas.core.newFeature.ex.getEmpty

class Encrypt {
    /**
     * Both fields start from getEmpty() and are never null.
     */
    var headers:String = getEmpty()
    var body:String = getEmpty()
}
