package com.draremex.saas.core.ui.view.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The vertical linear layout manager the search lists use. */
class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context)
