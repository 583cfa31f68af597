/*
 * Declares string keys, each equal to its own name, for passing registration values.
 */
package com.draremex.saas.user.register

const val KEY_NATURAL_ID = "KEY_NATURAL_ID"

const val KEY_ATTRIBUTION_ID = "KEY_ATTRIBUTION_ID"

const val KEY_COAL_TYPE = "KEY_COAL_TYPE"

const val KEY_UNIT_NAME = "KEY_UNIT_NAME"

const val KEY_IS_GOVERNMENT = "KEY_IS_GOVERNMENT"
