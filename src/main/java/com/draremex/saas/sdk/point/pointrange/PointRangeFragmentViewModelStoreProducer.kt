/*
 * Gets the ViewModelStore from whatever the owner producer returns; the cast throws if that object
 * is not a ViewModelStoreOwner.
 */
package com.draremex.saas.sdk.point.pointrange

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PointRangeFragmentViewModelStoreProducer(private val ownerProducer: ()-> Any):()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
