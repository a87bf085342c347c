/*
 * Creates a PotentialHeaderPlaceholderViewHolder inside the given parent ViewGroup, as a stateless
 * function object.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.ui.items.potentialplaceholder.PotentialHeaderPlaceholderViewHolder

internal object PotentialHeaderViewHolderCreator : Function1<ViewGroup, PotentialHeaderPlaceholderViewHolder> {
    override fun invoke(parent: ViewGroup) = PotentialHeaderPlaceholderViewHolder(parent)
}
