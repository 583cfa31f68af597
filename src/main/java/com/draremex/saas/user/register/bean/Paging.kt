/*
 * Generic page wrapper: item list with page number, size and total count.
 */
package com.draremex.saas.user.register.bean

data class Paging<T>(var currentPage: Int? = null,
                     var pageSize: Int? = null,
                     var totalCount: Int? = null,
                     var data: List<T>? = null)
