package com.draremex.saas.exam.viewmodel

import com.draremex.saas.core.newFeature.ex.empty

class Encrypt {
    /**
     * Both fields start from empty and are never null.
     */
    var headers:String = empty
    var body:String = empty
}
