/*
 * Puts a StatePage in a view's place in its parent, at the same index and with the same layout
 * params, and moves the view inside it. The companion keeps a default config from initDefault and
 * builds managers from it, either one shared manager or a new one per call with changes.
 */
package com.draremex.foundation.arch.state

import android.view.View
import android.view.ViewGroup

class StatePageManager(private val config: StatePageConfig) {
    fun wrap(view: View): StatePage {
        var statePage = StatePage(view.context)
        statePage.config = config
        //用statePage替换原本的view，保留原位置和LP
        if (view.parent != null) {
            val parent = view.parent as ViewGroup
            val originIndex = parent.indexOfChild(view)
            parent.removeView(view)
            parent.addView(statePage, originIndex, view.layoutParams)
        }
        // Index 0 puts the content first, so children added later draw above it.
        statePage.addView(view, 0)
        return statePage
    }

    companion object {
        /**
         * Built at the first getDefault, reading defaultConfig then, so later initDefault calls
         * never reach it.
         */
        private val defaultInstance: StatePageManager by lazy {
            StatePageManager(
                requireNotNull(defaultConfig) {
                    "u must call 'initDefault' before use, 请在GlobalConfig中配置StatePageConfig"
                }
            )
        }

        private var defaultConfig: StatePageConfig? = null

        fun initDefault(config: StatePageConfig) {
            defaultConfig = config
        }

        fun getDefault(): StatePageManager {
            return defaultInstance
        }

        fun with(action: (StatePageConfig) -> Unit): StatePageManager {
            val config = requireNotNull(defaultConfig) {
                "u must call 'initDefault' before use"
            }.newConfig {
                action(this)
                this
            }
            return StatePageManager(config)
        }
    }
}
