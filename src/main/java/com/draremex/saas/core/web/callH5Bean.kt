/*
 * Holds a numeric code and data value, both zero at first, and a message that starts as the
 * imported empty value.
 */
package com.draremex.saas.core.web

import com.draremex.saas.core.newFeature.ex.empty

class callH5Bean {
    var code: Int = 0
    var data: Int = 0
    var msg: String = empty
}
