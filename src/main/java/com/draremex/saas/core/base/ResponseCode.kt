/*
 * Holds the status code that callers compare against to detect a successful response.
 */
package com.draremex.saas.core.base

const val CODE_SUCCESS = 200
