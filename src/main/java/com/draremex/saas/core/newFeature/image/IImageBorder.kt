/*
 * Receiver type for the wrapper's border block, declaring no properties.
 */
package com.draremex.saas.core.newFeature.image

class IImageBorder {

}
