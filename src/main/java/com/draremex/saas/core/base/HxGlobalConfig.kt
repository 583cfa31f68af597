/*
 * Puts HxToaster and HxLogger on GlobalConfig.default and exposes it.
 */
package com.draremex.saas.core.base

import com.draremex.foundation.config.GlobalConfig

val hxGlobalConfig = GlobalConfig.default.apply {
    toaster = HxToaster()
    logger = HxLogger()
}
