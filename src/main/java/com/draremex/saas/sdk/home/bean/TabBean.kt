/*
 * Holds a tab's name and type as nullable strings, both null until assigned.
 */
package com.draremex.saas.sdk.home.bean

class TabBean {
    var tabName: String? = null
    var tabType: String? = null
}
