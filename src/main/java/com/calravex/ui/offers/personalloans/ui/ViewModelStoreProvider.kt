/*
 * Supplies the owner's ViewModelStore; the lazy owner is created on the first invoke and the same
 * owner is reused afterwards.
 */
package com.calravex.ui.offers.personalloans.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
