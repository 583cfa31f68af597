/*
 * Declares a class whose only method returns Unit and does nothing.
 */
package com.draremex.saas.exam.widget

class PlaceholderWidget {
    fun noOp() = Unit
}
