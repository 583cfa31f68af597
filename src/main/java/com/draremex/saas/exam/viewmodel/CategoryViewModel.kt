/*
 * Drives a category picker that browses a category tree one level at a time. categories holds the
 * list shown for the current level, headed by a default entry built from the parent's id; level
 * holds the depth; selectedCategories holds the chosen path from the top. Item and breadcrumb
 * presses reload the list through ScreeningModel and trim or extend the path, while
 * setSelectedCategory rebuilds all three for an existing category once the initial load has
 * finished. onConfirm publishes the last entry of the path through confirmedCategory.
 */
package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.arch.LoadingState
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.exam.net.responsebean.ScreeningBean
import com.draremex.saas.exam.repository.ScreeningModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CategoryViewModel : BaseViewModel() {

    private val TAG = "CategoryViewModel"

    private val model: ScreeningModel by lazy { ScreeningModel() }
    var confirmedCategory = MutableLiveData<ScreeningBean>()
    var categories = MutableLiveData<List<ScreeningBean>>()
    /**
     * Starts as an empty list so observers see a value before the initial load posts one.
     */
    var selectedCategories = MutableLiveData<List<ScreeningBean>>(mutableListOf())
    var level = MutableLiveData(0)

    /**
     * Kept so setSelectedCategory can wait for the initial load to finish.
     */
    private var initJob: Job? = null

    init {
        initJob = viewModelScope.launch {
            loading.postValue(LoadingState.loading())
            // Each isActive check stops the load without posting anything if the scope was
            // cancelled, such as when the view model is cleared.
            if (!isActive) return@launch
            val list = model.getCategories()?.toMutableList() ?: mutableListOf()
            if (!isActive) return@launch
            // The default entry with id -1 heads the top-level list and is also the initial
            // selection, so the path starts with one entry.
            val first = ScreeningBean.createDefault(-1L)
            list.add(0, first)
            val selected = listOf(first)
            if (!isActive) return@launch
            this@CategoryViewModel.categories.postValue(list)
            this@CategoryViewModel.level.postValue(0)
            this@CategoryViewModel.selectedCategories.postValue(selected)
            loading.postValue(LoadingState.hide())
        }
    }

    // Returns the path from the matching node up to item (deepest first), or null if not found
    private fun checkItem(item: ScreeningBean, targetItem: ScreeningBean): List<ScreeningBean>? {
        // A node matches only when both id and name equal the target's; the path starts at the
        // match, and each enclosing call appends its own node, so the list ends at the top-level
        // node.
        if (item.categoryId == targetItem.categoryId && item.categoryName == targetItem.categoryName) {
            return listOf(item)
        } else {
            if (!item.children.isNullOrEmpty()) {
                for (child in item.children!!) {
                    val newList = checkItem(child, targetItem)?.toMutableList()
                    if (newList != null) {
                        newList.add(item)
                        return newList
                    }
                }
            }
        }
        return null
    }

    /**
     * Tries each top-level node in order and returns the first path found, deepest node first.
     */
    private fun findPath(items: List<ScreeningBean>?, targetItem: ScreeningBean): List<ScreeningBean>? {
        if (!items.isNullOrEmpty()) {
            for (item in items) {
                val pathList = checkItem(item, targetItem)
                if (pathList != null) {
                    return pathList
                }
            }
        }
        return null
    }

    fun onConfirm() {
        // An empty or unset path confirms null.
        val category = (if (selectedCategories.value.isNullOrEmpty()) null else selectedCategories.value!!.last())
        confirmedCategory.postValue(category)
    }

    fun onPressItem(item: ScreeningBean) {
        viewModelScope.launch {
            // Drills down only for items with children while level is below 2; otherwise the item
            // replaces the selection at the current level.
            if (item.childrenQuantity > 0 && (level.value ?: 0) < 2) {
                loading.postValue(LoadingState.loading())
                // Keeps the path above the current level and appends the item: at level 0 with
                // path [default], pressing A with children gives [A], lists A's children behind a
                // default entry for A, and moves to level 1.
                val selected = selectedCategories.value?.subList(0, level.value ?: 0)?.toMutableList() ?: mutableListOf()
                selected.add(item)
                val list = model.getCategories(item.categoryId)?.toMutableList()
                list?.add(0, ScreeningBean.createDefault(item.categoryId))
                this@CategoryViewModel.categories.postValue(list)
                this@CategoryViewModel.level.postValue((level.value ?: 0) + 1)
                this@CategoryViewModel.selectedCategories.postValue(selected)
                loading.postValue(LoadingState.hide())
            } else {
                // Capping the end at the path size keeps subList in range; at level 1 with [A, B],
                // pressing leaf C gives [A, C].
                val selected = selectedCategories.value?.subList(0, minOf(level.value ?: 0, selectedCategories.value?.size ?: 0))?.toMutableList()
                selected?.add(item)
                this@CategoryViewModel.selectedCategories.postValue(selected ?: mutableListOf())
            }
        }
    }

    fun onPressPath(level: Int) {
        viewModelScope.launch {
            loading.postValue(LoadingState.loading())
            val selectedValue = selectedCategories.value ?: emptyList()
            // The entry at level - 1 is the parent of the list to show; level 0 or a short path
            // gives null and a default entry with id -1. With [A, B], onPressPath(1) lists A's
            // children; the path is left unchanged.
            val item = if (level >= 1 && selectedValue.size > (level - 1)) selectedValue[level - 1] else null
            val list = model.getCategories(item?.categoryId)?.toMutableList() ?: mutableListOf()
            list.add(0, ScreeningBean.createDefault(item?.categoryId ?: -1L))
            this@CategoryViewModel.categories.postValue(list)
            this@CategoryViewModel.level.postValue(level)
            loading.postValue(LoadingState.hide())
        }
    }

    fun onReset() {
        viewModelScope.launch {
            // Rebuilds the same state as the initial load, with the path reset to the default top
            // entry.
            val list = model.getCategories()?.toMutableList() ?: mutableListOf()
            val first = ScreeningBean.createDefault(-1L)
            list.add(0, first)
            this@CategoryViewModel.categories.postValue(list)
            this@CategoryViewModel.level.postValue(0)
            this@CategoryViewModel.selectedCategories.postValue(listOf(first))
            loading.postValue(LoadingState.hide())
        }
    }

    fun setSelectedCategory(category: ScreeningBean) {
        viewModelScope.launch {
            // Wait for the initial category list before restoring a selection
            initJob?.join()
            val categoryNodeTree = model.findCategoryNodeTree(category.categoryId) ?: mutableListOf()
            // Path from the root down to the selected category
            val categoryPath = findPath(categoryNodeTree, category)?.reversed()?.toMutableList() ?: mutableListOf()
            var currentItem: ScreeningBean? = null
            var currentLevel: Int = 0
            if (categoryPath.isNotEmpty()) {
                val category = categoryPath.last()
                // With path [R, C] and C having children, C's children show at level 2 and a
                // default entry for C is appended; if C has none, R's children show at level 1
                // with [R, C] kept; a single childless entry fails both tests and shows the top
                // list at level 0.
                if (categoryPath.size < 3 && category.childrenQuantity != 0) {
                    currentItem = category
                    currentLevel = categoryPath.size

                    if (currentItem.childrenQuantity > 0) {
                        categoryPath.add(ScreeningBean.createDefault(category.categoryId))
                    }
                } else if (categoryPath.size >= 2) {
                    currentItem = categoryPath[categoryPath.size - 2]
                    currentLevel = categoryPath.size - 1
                }
            }
            val categories = model.getCategories(currentItem?.categoryId)?.toMutableList() ?: mutableListOf()
            val defaultItem = ScreeningBean.createDefault(currentItem?.categoryId ?: -1L)
            categories.add(0, defaultItem)

            // A category not found in the tree leaves the path empty, so it falls back to the
            // default top entry.
            if (categoryPath.isEmpty()) {
                categoryPath.add(defaultItem)
            }

            // Assigning value directly updates the fields at once on the scope's main dispatcher,
            // so onConfirm below reads the rebuilt path and confirms its last entry.
            this@CategoryViewModel.categories.value = categories
            this@CategoryViewModel.level.value = currentLevel
            this@CategoryViewModel.selectedCategories.value = categoryPath
            loading.value = LoadingState.hide()
            onConfirm()
        }
    }

}
