/*
 * Data class with false flags, zero parentCount and null links by default; each instance builds
 * its own CategoryNetContext.
 */
package com.draremex.saas.exam.net.responsebean

data class Other(var check: Boolean = false, var expand: Boolean = false,
                 var parent: CategoryItem? = null, var parentCount: Int = 0,
                 var theEnd: Boolean = false,

                 var children: List<CategoryItem>? = null,
                 var netContext: CategoryNetContext = CategoryNetContext())
