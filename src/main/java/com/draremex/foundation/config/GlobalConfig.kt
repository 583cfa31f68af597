/*
 * Bundles the app-wide settings read through Foundation.globalConfig: the loading dialog factory
 * used by the base screens, plus the toaster, logger, HTTP success test and error handler.
 */
package com.draremex.foundation.config

import com.draremex.foundation.arch.AbsLoadingDialog
import com.draremex.foundation.arch.defaultLoadingFactory
import com.draremex.foundation.arch.state.StatePageConfig
import com.draremex.foundation.arch.state.defaultStatePageConfig
import com.draremex.foundation.network.base.BaseJson
import com.draremex.foundation.network.defaultCondition
import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.foundation.network.toastErrorHandler

data class GlobalConfig(
    var statePageConfig: StatePageConfig?,
    var loadingFactory: AbsLoadingDialog.Factory,
    var toaster: IToaster,
    var logger: ILogger,
    var httpCondition: (BaseJson<*>) -> Boolean,
    var errorHandler: (CodeErrorException) -> Unit
) {
    companion object {
        /**
         * This is a getter, so each read builds a new GlobalConfig from the package defaults;
         * changing a var on one result does not affect later reads.
         */
        val default: GlobalConfig
            get() = GlobalConfig(
                defaultStatePageConfig,
                defaultLoadingFactory,
                defaultToaster,
                defaultLogger,
                defaultCondition,
                toastErrorHandler
            )

    }
}
