/*
 * Stores the last search filter text in private SharedPreferences, scoped to the current tenant
 * and, for plan details, also to a plan id. Each call reads LoginStorage's tenantId when it runs,
 * so text saved under one tenant is not found after a switch to another tenant.
 */
package com.draremex.saas.sdk.search.util

import android.content.Context
import com.draremex.foundation.Foundation
import com.draremex.saas.user.LoginStorage

object SearchSp {

    private const val LAST_FILTER = "LAST_FILTER"

    private const val PLAN_LAST_FILTER = "PLAN_LAST_FILTER"


    fun saveLast(lastString: String) {
        with(Foundation.appContext.getSharedPreferences(SEARCH, Context.MODE_PRIVATE).edit()) {
            // The key is the constant with the tenant id appended, for example tenant 7 gives
            // "LAST_FILTER7".
            putString(LAST_FILTER + LoginStorage.get().tenantId, lastString)
            // apply writes to disk in the background, but the in-memory value is visible to
            // getLast right away.
            apply()
        }
    }

    fun savePlanDetailLast(lastString: String, planID: String) {
        with(Foundation.appContext.getSharedPreferences(PLAN_DETAIL_SEARCH, Context.MODE_PRIVATE).edit()) {
            // The plan id is appended after the tenant id, for example tenant 7 and plan "p9" give
            // "PLAN_LAST_FILTER7p9".
            putString(PLAN_LAST_FILTER + LoginStorage.get().tenantId + planID, lastString)
            apply()
        }
    }

    /**
     * Returns an empty string when nothing has been saved for the current tenant.
     */
    fun getLast(): String =
        Foundation.appContext.getSharedPreferences(SEARCH, Context.MODE_PRIVATE)
            .getString(LAST_FILTER + LoginStorage.get().tenantId, "")
            .orEmpty()

    fun getPlanDetailLast(planID: String): String =
        with(Foundation.appContext.getSharedPreferences(PLAN_DETAIL_SEARCH, Context.MODE_PRIVATE)) {
            getString(PLAN_LAST_FILTER + LoginStorage.get().tenantId + planID, "")
                .orEmpty()
        }

    fun clearLast() {
        with(Foundation.appContext.getSharedPreferences(SEARCH, Context.MODE_PRIVATE).edit()) {
            remove(LAST_FILTER + LoginStorage.get().tenantId)
            apply()
        }
    }

    fun clearPlanDetailLast(planID: String) {
        with(Foundation.appContext.getSharedPreferences(PLAN_DETAIL_SEARCH, Context.MODE_PRIVATE).edit()) {
            remove(PLAN_LAST_FILTER + LoginStorage.get().tenantId + planID)
            apply()
        }
    }

}
