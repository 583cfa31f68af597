package com.draremex.foundation.arch.state

import com.draremex.foundation.R

/**
 * A getter, so every read builds a new config instance.
 */
val defaultStatePageConfig: StatePageConfig
    get() = StatePageConfig(
        R.layout.l_default_loading_view,
        R.layout.l_default_empty_view,
        R.layout.l_default_error_view
    )
