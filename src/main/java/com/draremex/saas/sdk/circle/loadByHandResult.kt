/*
 * Holds one flag, initially true, saying whether another page can load.
 */
package com.draremex.saas.sdk.circle

class loadByHandResult {

    // 是否存在下一页
    var canLoadMore: Boolean = true
}
