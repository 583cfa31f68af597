/*
 * Wraps a bare TextView as a RecyclerView holder with no binding logic.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class NoMoreFooter(text: TextView) : RecyclerView.ViewHolder(text)
