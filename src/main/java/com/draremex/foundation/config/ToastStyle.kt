/*
 * Style values passed to IToaster.show; the default toaster ignores them.
 */
package com.draremex.foundation.config

enum class ToastStyle {
    ERROR, SUCCESS, INFO, WARNING, NORMAL
}
