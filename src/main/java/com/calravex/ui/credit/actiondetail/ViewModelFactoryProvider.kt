/*
 * Supplies a ViewModelProvider.Factory: the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's default factory.
 */
package com.calravex.ui.credit.actiondetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProvider protected constructor() : () -> ViewModelProvider.Factory {
  /**
   * This field must be set before invoke. Reading it forces the Lazy, and fragment is read only
   * when the owner has no default factory.
   */
  lateinit var ownerDelegate: Lazy<ViewModelStoreOwner>
  lateinit var fragment: Fragment

  override operator fun invoke(): ViewModelProvider.Factory =
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: fragment.defaultViewModelProviderFactory
}
