/*
 * A column record with optional id, name and seq, all null by default.
 */
package com.draremex.saas.core.share

data class ColumnBean(var columnId: Long? = null, var columnName: String? = null, var seq: Int? = null)
