/*
 * isChoice starts as defaultChoice but is a separate mutable field outside equals.
 */
package com.draremex.saas.core

data class Item(
    var defaultChoice: Boolean? = null,
    val identification: String? = null,
    val items: Any? = null,
    val name: String? = null)
{
    var isChoice = defaultChoice

}
