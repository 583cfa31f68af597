/*
 * Holds two persisted string properties in a BaseStorage named SelectorTreeStorage: selectors
 * starts as empty-object text, and categoryTrees starts as empty-array text.
 */
package com.draremex.saas.sdk.studyclass.utils

import android.annotation.SuppressLint

import com.draremex.foundation.Foundation
import com.draremex.foundation.util.BaseStorage

@SuppressLint("StaticFieldLeak")
object SelectorTreeStorage : BaseStorage(Foundation.appContext, "SelectorTreeStorage") {
    const val defaultSelectors = "{}"
    const val defaultCategoryTrees = "[]"
    var selectors by autoSave(defaultSelectors)
    var categoryTrees by autoSave(defaultCategoryTrees)
}
