/*
 * FrameLayout that inflates its binding and adds the root as a wrap-content child. The shorter
 * constructors delegate to the three-argument one, which does the adding.
 */
package com.draremex.saas.course.pushQuestions

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.course.databinding.LayoutExpandPushViewBinding

class PushExpandView :FrameLayout{

    /**
     * The field initializer runs before the constructor body, so the root is ready when addView is
     * called.
     */
    private val binding =
        LayoutExpandPushViewBinding.inflate(context.layoutInflater)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, typedArray: AttributeSet?, style: Int) : super(context, typedArray, style) {
        FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also {
            addView(binding.root, it)
        }
    }

}
