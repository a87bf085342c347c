/*
 * Binds one CreditCardItem to the CreditCardInfoView inside this row and routes each tap area of
 * that view to an optional callback. bind wraps every nullable callback in a lambda, so a missing
 * one makes that tap do nothing, and the tooltip areas send a fixed TooltipInfo constant instead
 * of the item. bindCompat turns a DefaultCCAdapterCallback into those callbacks by passing along
 * the CreditCard and productType. setImageHeight can be called apart from binding and looks up the
 * same child view.
 */
package com.calravex.ui.items.creditcards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.views.CreditCardInfoView
import com.calravex.util.DefaultCCAdapterCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CreditCardCompatViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(
        viewModel: CreditCardItem,
        onRatingTapped: ((CreditCardItem) -> Unit)?,
        onApprovalOddsTapped: ((CreditCardItem) -> Unit)?,
        onSeeRatesTapped: ((CreditCardItem) -> Unit)?,
        onJaldelinTapped: ((CreditCardItem) -> Unit)?,
        onApplyTapped: ((CreditCardItem) -> Unit)?,
        onSelectionTapped: ((CreditCardItem) -> Unit)?,
        onTooltipTapped: ((TooltipInfo) -> Unit)?,
        onDetailRowTapped: ((CreditCardDetailRow, CreditCardItem) -> Unit)?,
        onPreApprovedTapped: ((CreditCardItem) -> Unit)?,
        onJaldelinTooltipTapped: ((CreditCardItem) -> Unit)?,
        isPreApproved: Boolean
    ) {
        // setInfo takes its lambdas by position, so their order here must follow the parameter
        // order of CreditCardInfoView.setInfo. The view is looked up by id again on each bind. The
        // apply lambda drops the offer and click properties and passes only the item.
        itemView.findViewById<CreditCardInfoView>(R.id.creditCardInfo).setInfo(
            viewModel,
            { onTooltipTapped?.invoke(TooltipInfo.CC_REVIEWS) },
            { onRatingTapped?.invoke(viewModel) },
            { onApprovalOddsTapped?.invoke(viewModel) },
            { onApprovalOddsTapped?.invoke(viewModel) },
            { it: CreditCardDetailRow -> onDetailRowTapped?.invoke(it, viewModel) },
            { onSeeRatesTapped?.invoke(viewModel) },
            { onTooltipTapped?.invoke(TooltipInfo.CC_CARDS_CONSIDERED) },
            { onJaldelinTapped?.invoke(viewModel) },
            { onTooltipTapped?.invoke(TooltipInfo.CC_JALDELIN) },
            { _: OfferTrackingEvent.OfferProperties, _: ClickProperties? -> onApplyTapped?.invoke(viewModel) },
            { onJaldelinTooltipTapped?.invoke(viewModel) },
            { onSelectionTapped?.invoke(viewModel) },
            { onPreApprovedTapped?.invoke(viewModel) },
            { onTooltipTapped?.invoke(TooltipInfo.CC_ACCESS_LIMIT) },
            isPreApproved
        )
    }

    /**
     * The expression body returns whatever bind returns. Every callback ignores the bound item and
     * uses creditCard instead. The apply call sends creditCard.modulePosition and null as its last
     * two arguments.
     */
    fun bindCompat(
        viewModel: CreditCardItem,
        productType: String?,
        creditCard: CreditCard,
        onTooltipTapped: ((TooltipInfo) -> Unit)?,
        onDetailInfoTapped: ((CreditCardDetailInfo, CreditCard) -> Unit)?,
        callback: DefaultCCAdapterCallback,
        isPreApproved: Boolean
    ) = bind(
        viewModel = viewModel,
        onRatingTapped = { callback.onRatingViewTapped(creditCard, productType) },
        onApprovalOddsTapped = { callback.onApprovalOddsTapped(creditCard) },
        onSeeRatesTapped = { callback.onClickSeeRatesFees(creditCard) },
        onJaldelinTapped = { callback.onClickJaldelin(creditCard, productType) },
        onApplyTapped = { callback.onClickApply(creditCard, productType, creditCard.modulePosition, null) },
        onSelectionTapped = { callback.onCardSelection(creditCard, productType) },
        onTooltipTapped = onTooltipTapped,
        onDetailRowTapped = { row, _ ->
            onDetailInfoTapped?.let {
                try {
                    // A row id is matched to a CreditCardDetailInfo constant by its exact,
                    // case-sensitive name, and the tapped item argument is ignored.
                    it(CreditCardDetailInfo.valueOf(row.id), creditCard)
                } catch (e: IllegalStateException) {
                    // An IllegalStateException here is recorded in Crashlytics and not rethrown, so a bad
                    // row tap does not crash the list.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        },
        onPreApprovedTapped = { callback.onPreApprovedBadgeTapped(creditCard) },
        onJaldelinTooltipTapped = { callback.onPrefillTooltipTapped(creditCard) },
        isPreApproved = isPreApproved
    )

    fun setImageHeight(maxHeight: Int) {
        // Only the CreditCardInfoView's image height changes; the bound data and callbacks stay as
        // they are.
        itemView.findViewById<CreditCardInfoView>(R.id.creditCardInfo).setImageHeight(maxHeight)
    }
}
