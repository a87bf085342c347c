/*
 * Supplies a ViewModelStoreOwner by calling the wrapped lambda anew on each invoke.
 */
package com.calravex.ui.profile

import androidx.lifecycle.ViewModelStoreOwner

class SpecialViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
