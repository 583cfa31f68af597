/*
 * Backs a course search screen: it fetches filter centers, tracks one chosen identification per
 * center, keeps a recent-keyword history and runs paged keyword searches. Network calls run in
 * viewModelScope through safeLaunch, whose success callback posts the response data to LiveData
 * and whose failure callback posts null. History lives in lastList, is restored by getLast,
 * updated by handleLast and written to SearchSp when the ViewModel is cleared.
 */
package com.draremex.saas.sdk.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.core.Center
import com.draremex.saas.core.Item
import com.draremex.saas.sdk.search.api.SearchApi
import com.draremex.saas.sdk.search.bean.CourseSearchBean
import com.draremex.saas.sdk.search.util.SearchSp
import kotlinx.coroutines.launch

class CourseSearchViewModel : BaseViewModel() {

    var mMethod: String? = null
    var lastList: MutableList<String> = mutableListOf()

    var editTextChanged: String = ""
    val searchResult: MutableLiveData<CourseSearchBean> = MutableLiveData()
    val selectorLiveData: MutableLiveData<List<Center>?> = MutableLiveData()
    val lastLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val identifications: MutableList<String> = mutableListOf()

    // Strips leading and trailing spaces; a string made only of spaces keeps one.
    private fun trim(string: String): String {
        var st = 0
        var ed = string.length - 1
        val char = ' '
        // For "  ab " st stops at 2 and ed at 3, so the result is "ab".
        while ((st < ed) && string[st] == char) st++
        while ((st < ed) && string[ed] == char) ed--
        return string.substring(st, ed + 1)
    }

    fun getSelectors() {
        viewModelScope.launch {
            val search: JsonObject = JsonObject().apply {
                addProperty("module", "searchSourceCenter")
            }
            safeLaunch(
                { SearchApi.api.getSelectors(search) }, {
                    selectorLiveData.value = it.data?.searchSourceCenter
                }, {
                    selectorLiveData.value = null
                }
            )
        }
    }

    fun handleSelect(item: Item, center: Center) {

        // Any item of this center that is already selected is removed before the new one is added,
        // so each center keeps at most one selection; a null identification is added as an empty
        // string.
        val i = center.items?.firstOrNull { identifications.contains(it?.identification) }
        i?.identification?.let { identifications.remove(it) }
        identifications.add(item.identification ?: "")
    }

    fun clearHistory() {
        lastList.clear()
        SearchSp.clearLast()
        lastLiveData.value = true
    }

    fun handleLast() {
        val trimTrip = trim(editTextChanged)
        // isBlank also catches the single space that trim leaves from an all-space string.
        if (trimTrip.isBlank()) return
        // A repeated keyword moves to the front instead of appearing twice, and past ten entries
        // the oldest one, at the end, is dropped.
        if (lastList.contains(trimTrip)) lastList.remove(trimTrip)
        lastList.add(0, trimTrip)
        if (lastList.size > 10) {
            lastList.removeAt(lastList.lastIndex)
        }
    }

    fun saveLast() {
        val json = Gson().toJson(lastList)
        SearchSp.saveLast(json)
    }

    override fun onCleared() {
        super.onCleared()
        saveLast()
    }

    fun getLast() {
        val last = SearchSp.getLast()
        // When nothing is stored, the current list stays as it is and no update is posted.
        if (!last.isNotEmpty()) return
        lastList = Gson().fromJson(last, object : TypeToken<ArrayList<String>>() {}.type)
        lastLiveData.value = true
    }

    fun searchKeyWord(currentPage: Int, pageSize: Int, keyword: String) {
        val trimTrip = trim(keyword)
        viewModelScope.launch {
            val json: JsonObject = JsonObject().apply {
                addProperty("currentPage", currentPage)
                addProperty("pageSize", pageSize)
                addProperty("keyword", trimTrip)
                val jsonArray = JsonArray()
                // Every current selection is sent with each page request as a filter.
                identifications.forEach {
                    jsonArray.add(it)
                }
                add("identifications", jsonArray)
            }
            // A fallback method name is set on first use and is kept for later calls.
            if (mMethod.isNullOrEmpty()) mMethod = "zhiyong.study.choreography.search"
            safeLaunch(
                { SearchApi.api.searchKeyWord(json, mMethod) }, {
                    searchResult.value = it.data
                }, {
                    searchResult.value = null
                }
            )
        }
    }
}
