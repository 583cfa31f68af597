/*
 * Preference file names that SearchSp uses for its two separate stores.
 */
package com.draremex.saas.sdk.search.util

const val SEARCH = "SEARCH"
const val PLAN_DETAIL_SEARCH = "PALNDETAILSEARCH"
