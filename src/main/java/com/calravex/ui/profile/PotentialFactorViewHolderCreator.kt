/*
 * Creates a PotentialFactorPlaceholderViewHolder inside the given parent ViewGroup, as a stateless
 * function object.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.ui.items.potentialplaceholder.PotentialFactorPlaceholderViewHolder

internal object PotentialFactorViewHolderCreator : Function1<ViewGroup, PotentialFactorPlaceholderViewHolder> {
    override fun invoke(parent: ViewGroup) = PotentialFactorPlaceholderViewHolder(parent)
}
