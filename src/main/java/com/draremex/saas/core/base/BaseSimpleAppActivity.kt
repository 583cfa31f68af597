/*
 * Activity base for screens without their own ViewModel, using a plain BaseViewModel from
 * viewModels.
 */
package com.draremex.saas.core.base

import androidx.activity.viewModels
import com.draremex.foundation.base.BaseViewModel

abstract class BaseSimpleAppActivity :  BaseAppActivity<BaseViewModel>() {

    override val mViewModel by viewModels<BaseViewModel>()

}
