/*
 * Keeps the Application and one lazily created image component shared across the app. init must
 * run first, since both accessors read the lateinit field and throw before it is set. The image
 * component is built once, from the application.
 */
package com.draremex.saas.core.newFeature

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import com.draremex.saas.core.newFeature.image.IImageComponent
import com.draremex.saas.core.newFeature.image.ImageComponent

object GlobalComponent {

    /**
     * 全局应用上下文
     */
    private lateinit var innerApplication: Application

    fun applicationContext(): Context {
        return innerApplication.applicationContext
    }

    /**
     * 图片管理组件
     */
    @delegate:SuppressLint("StaticFieldLeak")
    private val imageComponent: ImageComponent by lazy {
        ImageComponent(innerApplication)
    }

    /**
     * Every call overwrites the context of the one shared instance, so the most recent caller's
     * context (the application when null) applies to all holders.
     */
    fun imageComponent(context: Context? = null): IImageComponent {
        imageComponent.context = context ?: innerApplication
        return imageComponent
    }

    fun init(application: Application) {
        this.innerApplication = application
    }
}
