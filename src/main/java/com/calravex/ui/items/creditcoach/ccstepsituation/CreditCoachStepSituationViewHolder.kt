/*
 * Passes the item's situation and the update callback to the CreditCoachStepSituationView at the
 * row's root; that view supplies the callback's Boolean, and the cast requires that view to be the
 * layout's root.
 */
package com.calravex.ui.items.creditcoach.ccstepsituation

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.API.CreditAdviceSituation
import com.calravex.ui.views.CreditCoachStepSituationView

class CreditCoachStepSituationViewHolder(
    parent: ViewGroup,
    private val onUpdateSituation: (CreditAdviceSituation, Boolean) -> Unit,
) : BaseItemViewHolder<CreditCoachStepSituationItem>(parent, R.layout.item_creditcoach_stepsituation) {

    override fun onBind(data: CreditCoachStepSituationItem, position: Int) {
        (itemView as CreditCoachStepSituationView).bind(data.situation, onUpdateSituation)
    }
}
