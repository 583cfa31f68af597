/*
 * Holds the intent extra key VideoActivity reads for its video URL.
 */
package com.draremex.saas.course.activity

const val URL_KEY = "URL"
