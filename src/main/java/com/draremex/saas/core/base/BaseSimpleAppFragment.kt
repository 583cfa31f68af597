/*
 * Fragment base for screens without their own ViewModel, using a fragment-scoped BaseViewModel
 * from viewModels.
 */
package com.draremex.saas.core.base

import androidx.fragment.app.viewModels
import com.draremex.foundation.base.BaseViewModel

abstract class BaseSimpleAppFragment :  BaseAppFragment<BaseViewModel>() {

    override val mViewModel by viewModels<BaseViewModel>()

}
