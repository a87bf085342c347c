/*
 * Stateless singleton factory that builds a new DividerViewHolder for each parent ViewGroup it
 * receives.
 */
package com.calravex.ui.credit.actiondetail

import android.view.ViewGroup
import com.calravex.ui.items.divider.DividerViewHolder

object DividerViewHolderFactory : (ViewGroup) -> DividerViewHolder {
    override fun invoke(parent: ViewGroup): DividerViewHolder = DividerViewHolder(parent)
}
