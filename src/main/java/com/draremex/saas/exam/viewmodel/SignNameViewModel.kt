/*
 * Declares a view model for signing a name, adding nothing to BaseViewModel.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.foundation.base.BaseViewModel

class SignNameViewModel : BaseViewModel()
