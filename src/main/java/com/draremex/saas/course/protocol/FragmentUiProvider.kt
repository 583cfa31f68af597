/*
 * Declares a source for the course detail fragment and the player fragment; either may be null.
 */
package com.draremex.saas.course.protocol

import androidx.fragment.app.Fragment

import com.draremex.saas.course.fragment.CourseBasePlayerFragment

interface FragmentUiProvider {

    fun provideDetailFragment(): Fragment?

    fun providePlayerFragment(): CourseBasePlayerFragment?
}
