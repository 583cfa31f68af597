package com.draremex.foundation.arch

/**
 * What a view model asks its screen's loading indicator to do. Not sealed: observers handle the
 * two kinds and let anything else (or null) pass.
 */
abstract class LoadingState {
    class Loading(val message: String?) : LoadingState()
    object Hide : LoadingState()

    companion object {
        fun loading(message: String? = null): LoadingState = Loading(message)
        fun hide(): LoadingState = Hide
    }
}
