/*
 * Two-value enum; declaration order fixes ordinals: SingleSwitch 0, RemoveSwitch 1.
 */
package com.draremex.saas.exam.eventbean

/**
 * 单独切屏，还是解除切屏
 */
enum class SwitchType {
    SingleSwitch,
    RemoveSwitch
}
