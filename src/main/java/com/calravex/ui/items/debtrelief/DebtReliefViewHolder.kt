/*
 * Binds a DebtReliefItem into a DebtReliefCardView inside the item_debt_relief layout. On each
 * bind it first reports the item through onDisplayed. It then hands the page name, mode, offer and
 * seen-offer tracker to the card. A listener turns the card's apply tap into onApplyNowClick for
 * the bound item.
 */
package com.calravex.ui.items.debtrelief

import android.view.ViewGroup

import adapter.BaseItemViewHolder

import com.calravex.R
import com.calravex.sdk.model.DebtRelief
import com.calravex.ui.views.DebtReliefCardView
import com.calravex.util.extensions.TrackSeenOfferScreen

class DebtReliefViewHolder(
        parent: ViewGroup,
        val pageName: String,
        val onApplyNowClick: (item: DebtReliefItem) -> Unit,
        private val onDisplayed: (item: DebtReliefItem) -> Unit,
        val trackSeenOfferScreen: TrackSeenOfferScreen)
    : BaseItemViewHolder<DebtReliefItem>(parent, R.layout.item_debt_relief) {

    override fun onBind(data: DebtReliefItem, position: Int) {
        // Runs on every bind, so a rebound or recycled row reports the same item more than once.
        onDisplayed(data)

        // Looked up again on every bind because the view is not cached.
        val debtReliefView: DebtReliefCardView = itemView.findViewById(R.id.debtReliefView)
        debtReliefView.bind(
                pageName,
                data.debtReliefType,
                data.debtRelief,
                0,
                object : DebtReliefCardView.DebtReliefApplyListener {
                    // Ignores the offer and the three strings it receives. It reports only the
                    // item captured at bind time.
                    override fun onDebtReliefApplyTapped(
                            debtRelief: DebtRelief?,
                            l1: String?,
                            l2: String,
                            l3: String?) {
                        onApplyNowClick(data)
                    }
                },
                trackSeenOfferScreen)
    }
}
