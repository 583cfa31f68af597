/*
 * Holds an optional, mutable list of catalog questions, null by default.
 */
package com.draremex.saas.course.pushQuestions

data class Catalog(
    var catalogQuestions: MutableList<CatalogQuestion>? = null,
)
