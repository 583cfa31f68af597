package com.draremex.saas.router

/**
 * Router constants
 */
const val SCHEMA = "saas"
const val HOST = "saas"

const val SCHEMA_HOST = "$SCHEMA://$HOST"
