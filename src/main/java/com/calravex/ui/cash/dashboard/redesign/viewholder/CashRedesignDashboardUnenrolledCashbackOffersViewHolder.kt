/*
 * Shows the enrollment prompt row for cash back offers. The header, body and button label come
 * from the copy given to the constructor, not from the bound item, so every bind of one holder
 * shows the same text. A button tap runs the supplied callback, and each bind reports the module
 * as seen.
 */
package com.calravex.ui.cash.dashboard.redesign.viewholder

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.CashbackOffersUnenrolledModuleCopy
import com.calravex.sdk.model.UnEnrolledDashboardOffersItem
import adapter.BaseItemViewHolder
import app.binding.UnenrolledCashbackOffersRowBinding

class CashRedesignDashboardUnenrolledCashbackOffersViewHolder(
    parentView: ViewGroup,
    private val moduleCopy: CashbackOffersUnenrolledModuleCopy,
    private val onCTAClick: () -> Unit,
    private val onSeenModule: (String, String) -> Unit
) : BaseItemViewHolder<UnEnrolledDashboardOffersItem>(
    parentView,
    R.layout.row_cashredesign_dashboard_offers_unenrolled
) {

    private val binding: UnenrolledCashbackOffersRowBinding by lazy {
        UnenrolledCashbackOffersRowBinding.bind(itemView)
    }

    override fun onBind(data: UnEnrolledDashboardOffersItem, position: Int) {
        binding.headerText.text = moduleCopy.header
        binding.bodyText.text = moduleCopy.body
        binding.ctaButton.text = moduleCopy.cta
        // Setting the listener on each bind replaces the previous one, so one tap runs the
        // callback once.
        binding.ctaButton.setOnClickListener {
            onCTAClick.invoke()
        }
        // Called on every bind, including rebinds of the same row.
        onSeenModule.invoke("Cash Back Offers Enroll", "Banking")
    }
}
