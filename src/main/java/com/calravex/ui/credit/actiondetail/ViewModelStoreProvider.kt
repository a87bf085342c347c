/*
 * Returns the viewModelStore of the lazily resolved owner; the first invoke forces the Lazy, and
 * later calls reuse that owner.
 */
package com.calravex.ui.credit.actiondetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
