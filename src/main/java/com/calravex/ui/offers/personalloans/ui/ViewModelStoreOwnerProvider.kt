/*
 * Adapts an owner-producing function into a function type, calling the producer anew on every
 * invoke without caching.
 */
package com.calravex.ui.offers.personalloans.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
