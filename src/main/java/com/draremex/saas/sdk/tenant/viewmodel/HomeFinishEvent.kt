/*
 * Empty class with no fields or methods, carrying nothing but its type.
 */
package com.draremex.saas.sdk.tenant.viewmodel

class HomeFinishEvent
