/*
 * Carries one record's id, name, code, sequence, level fields, default flag and capability text;
 * every property is mutable, nullable and defaults to null.
 */
package com.draremex.saas.user.register.bean

data class DictionaryBean(var dictionaryId: Long? = null,
                          var dictionaryName: String? = null,
                          var dictionaryCode: String? = null,
                          var sequence: Int? = null,
                          var levelAttrName: String? = null,
                          var level: Int? = null,
                          var defaultUsed: Boolean? = null,
                          var capability: String? = null)
