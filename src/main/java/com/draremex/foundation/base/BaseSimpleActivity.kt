/*
 * Ready-made activity whose plain BaseViewModel is scoped to itself through viewModels().
 */
package com.draremex.foundation.base

import androidx.activity.viewModels

/**
 * Convenient base class.
 */
open class BaseSimpleActivity: BaseActivity<BaseViewModel>(){

    override val mViewModel: BaseViewModel by viewModels()


}
