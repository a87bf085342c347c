/*
 * A stateless singleton factory where each call builds a new section header view holder for the
 * given parent.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.sectionheader.SectionHeaderViewHolder

internal object SectionHeaderViewHolderFactory : (ViewGroup) -> SectionHeaderViewHolder {
    override fun invoke(parent: ViewGroup): SectionHeaderViewHolder = SectionHeaderViewHolder(parent)
}
