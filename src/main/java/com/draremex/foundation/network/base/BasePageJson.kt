/*
 * Response envelope carrying payload type D plus pagination of type P.
 */
package com.draremex.foundation.network.base

class BasePageJson<D, P> : BaseJson<D>() {
    var pagination: P? = null
}
