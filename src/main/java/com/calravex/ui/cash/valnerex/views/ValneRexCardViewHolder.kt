/*
 * Renders one credit card row on the dashboard by turning the item's summary state into a card
 * model: an error card, a not-funded card, or a credit utilization card tagged with a type. That
 * model is handed to the card view at the end of the bind. A second pass over the same state
 * decides whether the whole row is clickable. The constructor callbacks are passed into the card
 * models for their action buttons or used by the row listener. A row click in the utilization
 * states also records an analytics click.
 */
package com.calravex.ui.cash.valnerex.views

import analytics.trackClick
import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexCardItem
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.ValneRexCardBinding

/**
 * The callbacks default to no-ops, so callers pass only the ones they need; showActions is fixed
 * for the life of the holder.
 */
internal class ValneRexCardViewHolder(
    parentView: ViewGroup,
    private val onErrorClicked: () -> Unit = {},
    private val notFundedClicked: () -> Unit = {},
    private val onMakePaymentClicked: () -> Unit = {},
    private val onMoveTransactionsClicked: () -> Unit = {},
    private val onCardClicked: () -> Unit = {},
    private val showActions: Boolean = true
) : BaseViewHolder<DashboardValneRexCardItem>(parentView, R.layout.row_credit_booster_card) {

    // Bound lazily on first access, so the same binding is reused on every later bind of this
    // holder.
    private val binding by lazy { ValneRexCardBinding.bind(itemView) }

    override fun onBind(data: DashboardValneRexCardItem, position: Int) {
        // The same logo is used by every utilization card built below.
        val icon = R.drawable.ic_logo_cb
        // The when is an expression with no else branch, so it must cover every summary state.
        // Missing amounts become 0.0, so a card with no data shows 0.0 of 0.0.
        val card: ValneRexCardBase = when (data.cardItem.summaryItem) {
            CardViewHolderSummaryItem.ERROR -> {
                ErrorCard(
                    data.cardItem.title.orEmpty(),
                    data.cardItem.subtitle.orEmpty(),
                    data.cardItem.actionText.orEmpty(),
                    data.cardItem.actionTextTracking.orEmpty(),
                    onErrorClicked
                )
            }

            // MAKE_PAYMENT and DELINQUENT build the same card with the same arguments and
            // callback; only the type passed last differs.
            CardViewHolderSummaryItem.MAKE_PAYMENT -> {
                CreditUtilizationCard(
                    data.cardItem.usageAmount ?: 0.0,
                    data.cardItem.totalAmount ?: 0.0,
                    icon,
                    data.cardItem.paymentDateMessage,
                    data.cardItem.actionText.orEmpty(),
                    data.cardItem.actionTextTracking.orEmpty(),
                    onMakePaymentClicked,
                    CreditUtilizationType.MAKE_PAYMENT
                )
            }

            // Named arguments skip the payment date message, so this card keeps whatever default
            // CreditUtilizationCard declares for it.
            CardViewHolderSummaryItem.MOVE_TRANSACTIONS -> {
                CreditUtilizationCard(
                    data.cardItem.usageAmount ?: 0.0,
                    data.cardItem.totalAmount ?: 0.0,
                    icon,
                    actionText = data.cardItem.actionText.orEmpty(),
                    actionTextTracking = data.cardItem.actionTextTracking.orEmpty(),
                    onActionClicked = onMoveTransactionsClicked,
                    type = CreditUtilizationType.MOVE_TRANSACTIONS
                )
            }

            // Only amounts, icon and type are passed, so the action text, tracking and callback
            // all come from CreditUtilizationCard's defaults; the row listener below is also null
            // for this state.
            CardViewHolderSummaryItem.CONFIRM_TRANSACTIONS -> {
                CreditUtilizationCard(
                    data.cardItem.usageAmount ?: 0.0,
                    data.cardItem.totalAmount ?: 0.0,
                    icon,
                    type = CreditUtilizationType.CONFIRM_TRANSACTIONS
                )
            }

            // Not-funded cards report their action through notFundedClicked; the row itself gets
            // no listener below.
            CardViewHolderSummaryItem.NOT_FUNDED -> {
                NotFundedCard(
                    data.cardItem.title.orEmpty(),
                    data.cardItem.subtitle.orEmpty(),
                    data.cardItem.actionText.orEmpty(),
                    data.cardItem.actionTextTracking.orEmpty(),
                    notFundedClicked
                )
            }

            CardViewHolderSummaryItem.DELINQUENT -> {
                CreditUtilizationCard(
                    data.cardItem.usageAmount ?: 0.0,
                    data.cardItem.totalAmount ?: 0.0,
                    icon,
                    data.cardItem.paymentDateMessage,
                    data.cardItem.actionText.orEmpty(),
                    data.cardItem.actionTextTracking.orEmpty(),
                    onMakePaymentClicked,
                    CreditUtilizationType.DELINQUENT
                )
            }
        }

        // Runs after the first when, so it decides the final row listener. Only these three states
        // and the error state make the whole row clickable. Every other state sets it to null, so
        // a recycled holder drops the previous item's listener.
        when (data.cardItem.summaryItem) {
            // Tapping the row calls the same callback as the error card's action, but records no
            // analytics click.
            CardViewHolderSummaryItem.ERROR -> {
                itemView.setOnClickListener(::onErrorClick)
            }
            CardViewHolderSummaryItem.MAKE_PAYMENT,
            CardViewHolderSummaryItem.MOVE_TRANSACTIONS,
            CardViewHolderSummaryItem.DELINQUENT -> {
                itemView.setOnClickListener(::onCardClick)
            }
            else -> {
                itemView.setOnClickListener(null)
            }
        }

        // This only hides the views; when showActions is true their visibility is left as the
        // layout sets it.
        if (!showActions) {
            binding.actionsDivider.visibility = View.GONE
            binding.actionsLayout.visibility = View.GONE
        }

        binding.cardView.bind(card)
    }

    private fun onErrorClick(view: View) {
        onErrorClicked()
    }

    // The row callback runs first, then a click is tracked using two string resources, one as the
    // click type and one as the vertical.
    private fun onCardClick(view: View) {
        onCardClicked()
        view.trackClick(
            view.context.getString(R.string.credit_booster_account_card_click_type),
            vertical = view.context.getString(R.string.credit_builder_vertical)
        )
    }
}
