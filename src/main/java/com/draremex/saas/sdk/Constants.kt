/*
 * Declares one top-level string constant holding a router path.
 */
package com.draremex.saas.sdk

const val REST = "/router/rest"
