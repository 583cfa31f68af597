/*
 * Corner radius; only values above zero add rounding, so the default -1 adds none.
 */
package com.draremex.saas.core.newFeature.image

class IImageRoundCorner {
    var roundCorner : Int = -1
}
