/*
 * A FrameLayout that inflates view_questionnaire into itself in every constructor. Whether it is
 * built in code or from XML, with or without a style attribute, it gets the same child views
 * attached directly under it.
 */
package com.draremex.saas.exam.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.draremex.saas.exam.R

class QuestionnaireView : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_questionnaire, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_questionnaire, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_questionnaire, this)
    }
}
