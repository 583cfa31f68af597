/*
 * Declares a class with no properties, methods or constructor parameters.
 */
package com.draremex.saas.sdk.studyroom.ui

class MiniModeEvent
