/*
 * Defines PUSH_MESSAGE as a compile-time constant string equal to its own name.
 */
package com.draremex.saas.sdk.initializer

const val PUSH_MESSAGE = "PUSH_MESSAGE"
