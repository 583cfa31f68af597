/*
 * Pairs a SwitchType with an open flag; data class gives value equality.
 */
package com.draremex.saas.exam.eventbean

data class SwitchEvent(var switchType: SwitchType, var isOpen: Boolean)
