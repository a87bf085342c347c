/*
 * Picks the ViewModelProvider.Factory for a view model: the owner's default factory when it has
 * one, otherwise the fragment's.
 */
package com.calravex.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SpecialViewModelsFactoryProducer : () -> ViewModelProvider.Factory {
    /**
     * Must be assigned before invoke; reading an unset lateinit property throws.
     */
    lateinit var ownerDelegate: Lazy<ViewModelStoreOwner>

    /**
     * Used only as the fallback, though it must still be assigned.
     */
    lateinit var thisViewModels: Fragment

    // Prefers the owner's default factory, else the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value may create the lazy owner on first call.
        val ownerLocal = ownerDelegate.value

        return if (ownerLocal is HasDefaultViewModelProviderFactory) {
            ownerLocal.defaultViewModelProviderFactory
        } else {
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
