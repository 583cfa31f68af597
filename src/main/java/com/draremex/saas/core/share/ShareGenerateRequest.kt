/*
 * Body for the share-code request, where shareApp defaults to the channel or to empty when there
 * is none.
 */
package com.draremex.saas.core.share

import com.draremex.saas.core.base.utils.getChannel
import java.util.HashMap

class ShareGenerateRequest {
    var shareApp = getChannel() ?: ""
    var shareBizId = 0L
    var shareBizType = 0
    var shareOpenTarget = 0
    var ext: HashMap<String, String>? = null

}
