package com.draremex.saas.sdk.home.fragment

/**
 * Compile-time constant, so callers inline the value 20 instead of reading a field.
 */
const val PAGE_SIZE = 20
