/*
 * Binds a header row whose action button reports the current item's enrollment flag to the caller.
 */
package com.calravex.ui.cash.valnerex.views

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexHeaderItem
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.ActionsFrameBinding

internal class ValneRexHeaderViewHolder(
    parentView: ViewGroup,
    private val onActionClicked: (Boolean) -> Unit
) : BaseViewHolder<DashboardValneRexHeaderItem>(parentView, R.layout.row_credit_booster_header) {

    private val binding by lazy { ActionsFrameBinding.bind(itemView) }

    override fun onBind(data: DashboardValneRexHeaderItem, position: Int) {
        // The listener is replaced on every bind, so a recycled holder reports the newly bound
        // item's flag rather than the previous one's.
        binding.actionsButton.setOnClickListener {
            onActionClicked(data.isEnrolled)
        }
    }
}
