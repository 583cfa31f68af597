/*
 * Shows each toast through ToastUtils, initializing it with Foundation.appContext on first use;
 * the style argument is not used.
 */
package com.draremex.saas.core.base

import com.draremex.foundation.Foundation
import com.draremex.foundation.config.IToaster
import com.draremex.foundation.config.ToastStyle
import com.draremex.saas.core.base.hxToaster.ToastUtils

class HxToaster : IToaster {
    private var hasInit = false

    override fun show(style: ToastStyle, message: String?) {
        if (!hasInit) {
            ToastUtils.init(Foundation.appContext)
            hasInit = true
        }
        ToastUtils.show(message)
    }

}
