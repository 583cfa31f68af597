/*
 * Holds the nullable list of source centers returned by getSelectors.
 */
package com.draremex.saas.sdk.search.bean

import com.draremex.saas.core.Center

data class CenterBean(
    val searchSourceCenter: List<Center>?
)
