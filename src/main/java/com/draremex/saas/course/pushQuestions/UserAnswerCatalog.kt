/*
 * Data holder for a mutable, nullable list of Catalog entries.
 */
package com.draremex.saas.course.pushQuestions

data class UserAnswerCatalog(
    //集合
    var exercisePaperCatalogs: MutableList<Catalog>? = null

)
