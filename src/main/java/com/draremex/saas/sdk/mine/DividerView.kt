/*
 * A plain View with no drawing of its own. Each shorter constructor passes null attrs and a zero
 * style to the three-argument one.
 */
package com.draremex.saas.sdk.mine

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DividerView: View {
    constructor(context: Context)
            :this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?)
            :this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            :super(context,attrs,defStyleAttr)

}
