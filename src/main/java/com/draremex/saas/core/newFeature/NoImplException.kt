/*
 * Runtime exception whose message asks to register the named class first.
 */
package com.draremex.saas.core.newFeature

class NoImplException(cName: String) : RuntimeException("Need Register $cName First Before Used!")
