/*
 * Supplies course fragments with a plain BaseViewModel, created lazily and scoped to each fragment
 * by the viewModels delegate.
 */
package com.draremex.saas.course.fragment

import androidx.fragment.app.viewModels

import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.BaseAppFragment

abstract class BaseCourseFragment : BaseAppFragment<BaseViewModel>() {

    override val mViewModel: BaseViewModel by viewModels()
}
