/*
 * Runs one similarity search for a dictionary name under a parent id and posts each result to the
 * view model's searchedResult, paired with the requested page.
 */
package com.draremex.saas.user.register

import androidx.lifecycle.asFlow
import com.draremex.saas.core.base.ext.liveData
import kotlinx.coroutines.flow.collect

class SearchByKeywordWithSimilarity(
    private val currentPage: Int,
    private val dictionaryName: String,
    private val parentDictionaryId: Long,
    private val pageSize: Int,
    private val model: RegisterViewModel
) {

    suspend fun run() {
        liveData({ SearchSimilarityRequest(currentPage, dictionaryName, parentDictionaryId, pageSize).invoke() })
            .asFlow()
            .collect {
                // A null data list is posted as an empty one, so observers always get a list.
                model.searchedResult.postValue(currentPage to it.data.orEmpty())
            }
    }
}
