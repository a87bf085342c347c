package com.calravex.ui.credit.actiondetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras if any, else the owner's default extras, else empty extras. */
private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  /**
   * A producer that returns null also falls through. The owner is only resolved when no extras
   * were produced.
   */
  override operator fun invoke(): CreationExtras =
      extrasProducer?.invoke()
          ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
          ?: CreationExtras.Empty
}
