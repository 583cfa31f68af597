/*
 * Holds the header alpha settings a page sends; the colour defaults to white.
 */
package com.draremex.saas.core.web

class TitlePhaBean {
    var start: Int = 0
    var end: Int = 0
    var distancePha: Int = 0
    var backGroundColor: String = "#FFFFFF"
}
