/*
 * Nullable data holder for a keyed, named, typed group of Items.
 */
package com.draremex.saas.core

data class Center(val items: List<Item>? = null,
                  val key: String? = null,
                  val name: String? = null,
                  val type: String? = null)
