/*
 * Wraps a nullable list of OptionTypesBean entries, null by default.
 */
package com.draremex.saas.exam.net.responsebean

class JCTypeResponseData {
    var optionTypes: List<OptionTypesBean>? = null
}
