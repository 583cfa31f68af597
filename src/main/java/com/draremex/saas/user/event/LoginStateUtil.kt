/*
 * Asks every IModuleService found through the router to run its own logout, one after another.
 */
package com.draremex.saas.user.event

import com.draremex.saas.core.module.IModuleService
import com.sankuai.waimai.router.Router

object LoginStateUtil {

    fun eventLogout(){
        Router.getAllServices(IModuleService::class.java).forEach {
            it.logout()
        }
    }
}
