/*
 * Builds a new PaddingViewHolder for the given parent ViewGroup each call.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.ui.items.padding.PaddingViewHolder

class PaddingViewHolderFactory : (ViewGroup) -> PaddingViewHolder {
    override fun invoke(parent: ViewGroup) =
        PaddingViewHolder(parent)
}
