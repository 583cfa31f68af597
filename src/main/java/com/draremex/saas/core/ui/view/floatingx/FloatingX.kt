package com.draremex.saas.core.ui.view.floatingx

import com.blankj.utilcode.util.Utils
import com.draremex.saas.core.ui.view.floatingx.assist.FxAppHelper
import com.draremex.saas.core.ui.view.floatingx.impl.control.FxAppControlImpl
import com.draremex.saas.core.ui.view.floatingx.impl.control.IFxAppControl

/** The app-wide floating view: set up once with [init], then driven through [control]. */
object FloatingX {
    private var control: IFxAppControl? = null

    fun init(config: FxAppHelper.() -> Unit) {
        val helper = FxAppHelper().apply(config)
        control = FxAppControlImpl(helper, Utils.getApp())
    }

    fun isInit(): Boolean = control != null

    /** The control of the view set up by [init]; calling it before [init] is an error. */
    fun control(): IFxAppControl = control ?: throw IllegalStateException("FloatingX.init has not been called")
}
