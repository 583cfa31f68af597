/*
 * Holds share data, such as links, a Base64 image and mini-program fields, as nullable properties
 * that start as null.
 */
package com.draremex.saas.core.share

class GenerateShareNetData {

    var shareH5LinkUrl: String? = null
    var shareImgBase64: String? = null
    var shareTransitLinkUrlBase64: String? = null
    var shareWeChatMiniProgramPath: String? = null
    var miniprogramType: String? = null
    var userName: String? = null
    var path: String? = null
    var appId: String? = null
    var shareTransitLinkUrl: String? = null
}
