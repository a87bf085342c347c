/*
 * Binds a business loan row. The generic bind casts its data to a loan item and passes it to the
 * loans view, together with click lambdas that capture that item. If a seen-offer tracker is
 * given, the view and item are then registered with it.
 */
package com.calravex.ui.items.businessloans

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.BusinessLoansBinding
import com.calravex.R
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView

class BusinessLoansViewHolder(
    parent: ViewGroup,
    private val onApplyNowButtonClick: ((BusinessLoanItem) -> Unit)? = null,
    private val onAprClick: ((BusinessLoanItem) -> Unit)? = null,
    private val trackSeenOfferScreen: TrackSeenOfferScreen? = null
) : BaseItemViewHolder<Any>(parent, R.layout.item_business_loans) {

    private val binding: BusinessLoansBinding by lazy { BusinessLoansBinding.bind(itemView) }

    override fun onBind(data: Any, position: Int) = onBind(data = data as BusinessLoanItem, position)

    protected fun onBind(data: BusinessLoanItem, position: Int) {
        // Lambdas are always passed here, so a null callback only makes that click do nothing.
        binding.businessLoansView.bind(
            item = data,
            onApplyNowButtonClick = { onApplyNowButtonClick?.invoke(data) },
            onAprClick = { onAprClick?.invoke(data) }
        )
        trackSeenOfferScreen?.let {
            it.addTrackableView(binding.businessLoansView, data)
        }
    }
}
