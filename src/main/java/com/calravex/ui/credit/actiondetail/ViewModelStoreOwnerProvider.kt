/*
 * Wraps an owner-producing lambda and calls it again on every invoke, without caching the result.
 */
package com.calravex.ui.credit.actiondetail

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
