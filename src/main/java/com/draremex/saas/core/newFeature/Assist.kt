/*
 * Returns the shared image component, resetting its context to the application.
 */
package com.draremex.saas.core.newFeature

import com.draremex.saas.core.newFeature.image.IImageComponent

fun image() : IImageComponent {
    return GlobalComponent.imageComponent()
}
