/*
 * Keeps category trees for screening, fetched through RemoteDataSource and held in one cache
 * shared by every instance. getCategories and getCategoriesNew check the cache first, call the
 * remote source on a miss, and store only non-null results. The cache key comes from getCacheKey,
 * so entries for different users, tenants, parents and business types stay apart. addDefault
 * prepends a default entry at every level of a tree.
 */
package com.draremex.saas.exam.repository

import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.exam.net.responsebean.ScreeningBean
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid

class ScreeningModel {
    private val remoteDataSource = RemoteDataSource()

    companion object {
        // Lives in the companion, so all ScreeningModel instances share it for the life of the
        // process. Entries are removed only when getCategoriesNew is called with needClearCa.
        private var cache: MutableMap<String, List<ScreeningBean>> = LinkedHashMap()

        /** Cache key made of user id, tenant id, category id and business type. */
        fun getCacheKey(
            categoryId: Long? = -1,
            categoryBizType: String = empty
        ): String {
            // A null categoryId is written as "null". For example, uid 12, tenant 4, a null parent
            // and type "exam" give "12.4.null.exam".
            return "${
                LoginStorage.get()?.uid ?: 0
            }" + ".${
                LoginStorage.get()?.getTenantId() ?: 0
            }" + ".${categoryId}"+ ".${categoryBizType}"
        }
    }

    /**
     * Recursive and changes the tree in place: each item that has children gets a new child list.
     * For example, [A(children [B])] becomes [default(-1), A(children [default(A.categoryId),
     * B])].
     */
    private fun addDefault(
        list: List<ScreeningBean>,
        parent: ScreeningBean? = null
    ): MutableList<ScreeningBean> {
        val mutableList = list.toMutableList()
        mutableList.add(
            0,
            ScreeningBean.createDefault(
                parent?.categoryId ?: -1
            )
        )
        // The loop also visits the default item just inserted at index 0.
        for (itm in mutableList) {
            val children = itm.children
            if (children != null && children.isNotEmpty()) {
                itm.children = addDefault(children, itm)
            }
        }
        return mutableList
    }

    suspend fun findCategoryNodeTree(categoryId: Long): List<ScreeningBean>? {
        return remoteDataSource.getCategoryNodeTree(categoryId)
    }

    suspend fun getCategories(
        parent: Long? = null,
    ): List<ScreeningBean>? {
        // The business type is left at its default, so these entries are kept apart from those
        // made by getCategoriesNew for a given type.
        val cacheKey = getCacheKey(parent)
        val categories = cache[cacheKey]
        if (categories != null) {
            return categories
        }
        // A null result is not cached, so the next call fetches again.
        val categoryTree = remoteDataSource.getCategoryTree(parent)
        categoryTree?.let {
            cache[getCacheKey(parent)] = it
        }
        return categoryTree
    }

    suspend fun getCategoriesNew(
        categoryBizType: String,
        parent: Long? = null,
        needClearCa: Boolean
    ): List<ScreeningBean>? {
        val cacheKey = getCacheKey(parent,categoryBizType)
        var categories = cache[cacheKey]
        if (categories != null && !needClearCa) {
            return categories
        }else if(needClearCa){
            // The entry is dropped before the fetch. If the fetch returns null, later calls
            // without the clear flag fetch again.
            cache.remove(cacheKey)
        }
        val categoryTree = remoteDataSource.getCategoryTreeNew(categoryBizType,parent)
        categoryTree?.let {
            cache[getCacheKey(parent, categoryBizType)] = it
        }
        return categoryTree
    }
}
