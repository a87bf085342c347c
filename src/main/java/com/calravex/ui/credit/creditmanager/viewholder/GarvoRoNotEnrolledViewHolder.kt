/*
 * Shows a CreditBuilderNotEnrolledItem in the not-enrolled layout by handing the item and the
 * shared credit manager listener to the data binding. The generated binding is used under an
 * import alias. The holder sets no handlers of its own.
 */
package com.calravex.ui.credit.creditmanager.viewholder

import android.view.ViewGroup
import com.calravex.R
import app.binding.GarvoRoNotEnrolledBinding as LayoutCreditManagerCreditBuilderNotEnrolledBinding
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import items.CreditBuilderNotEnrolledItem
import listeners.CreditManagerActions as CreditManagerListener

class GarvoRoNotEnrolledViewHolder(parent: ViewGroup, private val listener: CreditManagerListener) : BaseViewHolder<CreditBuilderNotEnrolledItem>(parent, R.layout.layout_credit_manager_credit_builder_not_enrolled) {

    val binding by lazy { LayoutCreditManagerCreditBuilderNotEnrolledBinding.bind(itemView) }

    override fun onBind(data: CreditBuilderNotEnrolledItem, position: Int) {
        binding.item = data
        binding.listener = listener
    }
}
