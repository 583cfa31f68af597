/*
 * Supplies ScreeningModel instances, and each call constructs a fresh one.
 */
package com.draremex.saas.sdk.taro.plugin

import com.draremex.saas.exam.repository.ScreeningModel

object ScreeningModelProvider : () -> ScreeningModel {
    override fun invoke(): ScreeningModel {
        return ScreeningModel()
    }
}
