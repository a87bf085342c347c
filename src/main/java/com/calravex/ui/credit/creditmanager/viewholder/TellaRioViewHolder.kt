/*
 * Binds a RentReportingItem and the shared credit manager listener into the rent reporting layout.
 * Display and any clicks are left to the layout's binding expressions.
 */
package com.calravex.ui.credit.creditmanager.viewholder

import android.view.ViewGroup
import com.calravex.R
import app.binding.BaseCreditManagerBinding as LayoutRentReportingCreditManagerBinding
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import items.RentReportingItem
import listeners.CreditManagerActions as CreditManagerListener

class TellaRioViewHolder(parent: ViewGroup, private val listener: CreditManagerListener) : BaseViewHolder<RentReportingItem>(parent, R.layout.layout_rent_reporting_credit_manager) {
    /**
     * The binding is created from itemView on first access and kept for the holder's lifetime.
     */
    val binding by lazy { LayoutRentReportingCreditManagerBinding.bind(itemView) }

    override fun onBind(data: RentReportingItem, position: Int) {
        binding.item = data
        binding.listener = listener
    }
}
