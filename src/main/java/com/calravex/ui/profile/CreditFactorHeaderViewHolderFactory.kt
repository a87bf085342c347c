/*
 * Function value that builds a new CreditFactorHeaderViewHolder for the given parent ViewGroup
 * each call.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.ui.items.creditfactor.CreditFactorHeaderViewHolder

class CreditFactorHeaderViewHolderFactory : (ViewGroup) -> CreditFactorHeaderViewHolder {
    override fun invoke(parent: ViewGroup) =
        CreditFactorHeaderViewHolder(parent)
}
