/*
 * Subclassing TypeToken keeps the List<WebCateData> type at runtime, so Gson can deserialize
 * category lists.
 */
package com.draremex.saas.core.web

import com.google.gson.reflect.TypeToken
import com.draremex.saas.core.web.listCategory.WebCateData

class CaListType : TypeToken<List<WebCateData>>() {
}
