/*
 * Open subclass of BaseViewModel that adds no members of its own.
 */
package com.draremex.saas.course.viewmodel

import com.draremex.foundation.base.BaseViewModel

open class BaseDownloadViewModel : BaseViewModel()
