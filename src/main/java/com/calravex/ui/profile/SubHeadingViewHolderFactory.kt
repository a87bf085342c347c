/*
 * A stateless singleton factory where each call builds a new sub-heading view holder for the given
 * parent.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.heading.SubHeadingViewHolder

internal object SubHeadingViewHolderFactory : (ViewGroup) -> SubHeadingViewHolder {
    override fun invoke(parent: ViewGroup): SubHeadingViewHolder = SubHeadingViewHolder(parent)
}
