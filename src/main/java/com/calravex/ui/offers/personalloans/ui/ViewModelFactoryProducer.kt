/*
 * Picks the ViewModel factory at call time: the lazily resolved owner's default factory when it
 * offers one, else the fragment's.
 */
package com.calravex.ui.offers.personalloans.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
    private val thisViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Owners without a default factory fall back to the fragment's, so a factory is always
            // returned.
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
