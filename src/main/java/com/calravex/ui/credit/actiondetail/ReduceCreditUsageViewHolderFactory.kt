/*
 * Stateless singleton factory that builds a new ReduceCreditUsageViewHolder for each parent
 * ViewGroup passed to it, keeping no reference.
 */
package com.calravex.ui.credit.actiondetail

import android.view.ViewGroup
import com.calravex.ui.profile.ReduceCreditUsageViewHolder

object ReduceCreditUsageViewHolderFactory : (ViewGroup) -> ReduceCreditUsageViewHolder {
    override fun invoke(parent: ViewGroup): ReduceCreditUsageViewHolder = ReduceCreditUsageViewHolder(parent)
}
