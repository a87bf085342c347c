/*
 * Shows a DebtReliefItemV2 through data binding on item_debt_relief_v2, giving the layout the item
 * and the shared callbacks.
 */
package com.calravex.ui.items.debtrelief

import android.view.ViewGroup

import adapter.BaseItemViewHolder

import app.binding.DebtReliefItemBinding

import com.calravex.R

class DebtReliefViewHolderV2(
        parent: ViewGroup,
        private val callbacks: DebtReliefCallbacks
) : BaseItemViewHolder<DebtReliefItemV2>(parent, R.layout.item_debt_relief_v2) {

    /**
     * Created on first bind and then reused by the holder for later binds.
     */
    private val binding: DebtReliefItemBinding by lazy { DebtReliefItemBinding.bind(itemView) }

    override fun onBind(data: DebtReliefItemV2, position: Int) {
        binding.setItem(data)
        binding.setCallbacks(callbacks)
    }

}
