package com.draremex.saas.core.ui.view.floatingx.assist

/** The corner a floating view starts in; it then sticks to that corner's side edge. */
enum class Direction {
    LEFT_OR_TOP, LEFT_OR_BOTTOM, RIGHT_OR_TOP, RIGHT_OR_BOTTOM
}
