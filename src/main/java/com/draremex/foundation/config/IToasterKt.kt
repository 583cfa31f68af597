/*
 * Default toaster that ignores the style and shows a plain Toast from the application context.
 */
@file:JvmName("IToasterKt")

package com.draremex.foundation.config

import android.widget.Toast
import com.draremex.foundation.Foundation

val defaultToaster: IToaster
    get() = object :IToaster{
        override fun show(style: ToastStyle, message: String?) {
            if(message  == null || message.isEmpty()) {
                return
            }
            // Messages over ten characters, for example eleven, show long; ten or fewer show
            // short.
            val duration = if (message.length > 10) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            Toast.makeText(Foundation.appContext, message, duration).show()
        }


    }
