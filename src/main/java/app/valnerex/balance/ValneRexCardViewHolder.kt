/*
 * Row view holder for the dashboard card. It turns a DashboardValneRexCardItem into one of several
 * card models chosen by cardItem.type, sets a row-level click listener and hands the model to the
 * card view. Most branches replace absent text with "" and absent amounts with 0.0 before building
 * the model. The callbacks default to no-ops, so callers pass only the ones their screen uses.
 */
package app.valnerex.balance

import adapter.BaseItemViewHolder
import android.view.View
import android.view.ViewGroup
import app.binding.ValneRexCardBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexCardItem
import com.calravex.ui.cash.valnerex.views.CardViewHolderSummaryItem
import com.calravex.ui.cash.valnerex.views.CreditUtilizationType
import clicklisteners.ClickListeners

class ValneRexCardViewHolder(parentView: ViewGroup,
                                       private val onErrorClicked: () -> Unit = {},
                                       private val onNotFundedClicked: () -> Unit = {},
                                       private val onMakePaymentClicked: () -> Unit = {},
                                       private val onMoveTransactionsClicked: () -> Unit = {},
                                       private val onCardClicked: () -> Unit = {},
                                       private val actionsVisible: Boolean = true):
    BaseItemViewHolder<Any>(parentView, R.layout.row_credit_booster_card) {

    private val binding: ValneRexCardBinding by lazy { ValneRexCardBinding.bind(itemView) }

    override fun onBind(data: Any, position: Int) {
        bindCardItem(data as DashboardValneRexCardItem, position)
    }

    protected open fun bindCardItem(data: DashboardValneRexCardItem, position: Int) {

        // As an expression, the when must be exhaustive, so each value of the type maps to a card
        // model and a new value needs a branch here.
        val card = when(data.cardItem.type){
            CardViewHolderSummaryItem.ERROR -> {
                // The listener is set again after the when, so error cards get the same handler
                // twice.
                itemView.setOnClickListener { onErrorClicked() }
                ErrorCard(data.cardItem.title ?: "",
                        data.cardItem.description ?: "",
                        data.cardItem.actionText ?: "",
                        data.cardItem.actionTextTracking ?: "",
                        onErrorClicked)
            }
            // Make-payment and delinquent cards take the same fields and onMakePaymentClicked and
            // differ only in CreditUtilizationType. For example, a null usageAmount with
            // totalAmount 500.0 builds a card showing 0.0 of 500.0.
            CardViewHolderSummaryItem.MAKE_PAYMENT -> {
                CreditUtilizationCard(data.cardItem.usageAmount ?: 0.0,
                        data.cardItem.totalAmount ?: 0.0,
                        R.drawable.ic_logo_cb, data.cardItem.paymentDateMessage,
                        data.cardItem.actionText ?: "",
                        data.cardItem.actionTextTracking ?: "",
                        onMakePaymentClicked,
                        CreditUtilizationType.MAKE_PAYMENT
                )
            }
            // This branch passes no paymentDateMessage. The named arguments skip it, so that
            // parameter takes its constructor default.
            CardViewHolderSummaryItem.MOVE_TRANSACTIONS -> {
                CreditUtilizationCard(data.cardItem.usageAmount ?: 0.0,
                        data.cardItem.totalAmount ?: 0.0,
                        R.drawable.ic_logo_cb,
                        actionText = data.cardItem.actionText ?: "",
                        actionTextTracking = data.cardItem.actionTextTracking ?: "",
                        action = onMoveTransactionsClicked,
                        type = CreditUtilizationType.MOVE_TRANSACTIONS
                )
            }
            // Confirm-transactions passes only the amounts, the icon and the type, with no action
            // callback, and its row listener is cleared below.
            CardViewHolderSummaryItem.CONFIRM_TRANSACTIONS -> {
                CreditUtilizationCard(data.cardItem.usageAmount ?: 0.0,
                        data.cardItem.totalAmount ?: 0.0,
                        R.drawable.ic_logo_cb,
                        type = CreditUtilizationType.CONFIRM_TRANSACTIONS
                )
            }
            // Not-funded builds a SimpleCard from text fields only, and its action calls
            // onNotFundedClicked.
            CardViewHolderSummaryItem.NOT_FUNDED -> {
                SimpleCard(data.cardItem.title ?: "",
                        data.cardItem.description ?: "",
                        data.cardItem.actionText ?: "",
                        data.cardItem.actionTextTracking ?: "",
                        onNotFundedClicked)
            }
            CardViewHolderSummaryItem.DELINQUENT -> {
                CreditUtilizationCard(data.cardItem.usageAmount ?: 0.0,
                        data.cardItem.totalAmount ?: 0.0,
                        R.drawable.ic_logo_cb, data.cardItem.paymentDateMessage,
                        data.cardItem.actionText ?: "",
                        data.cardItem.actionTextTracking ?: "",
                        onMakePaymentClicked,
                        CreditUtilizationType.DELINQUENT
                )
            }
        }

        // Only these three types and the error type make the whole row clickable. Clearing the
        // listener for the others stops a recycled holder from keeping the previous row's handler.
        if (data.cardItem.type == CardViewHolderSummaryItem.ERROR) {
            itemView.setOnClickListener { onErrorClicked() }
        }
        else if (data.cardItem.type != CardViewHolderSummaryItem.MAKE_PAYMENT &&
                data.cardItem.type != CardViewHolderSummaryItem.MOVE_TRANSACTIONS &&
                data.cardItem.type != CardViewHolderSummaryItem.DELINQUENT)
        {
            itemView.setOnClickListener(null)
        }
        else {
            // For make-payment, move-transactions and delinquent rows, a tap calls onCardClicked
            // and then tracks the click with the card click-type and vertical string resources.
            itemView.setOnClickListener {
                onCardClicked()
                ClickListeners.trackClick(it, it.context.getString(R.string.credit_booster_account_card_click_type),
                        Vertical = it.context.getString(R.string.credit_builder_vertical))
            }
        }

        // Views are only set to GONE here and never back to VISIBLE. Because actionsVisible is
        // fixed per holder, every bind of a holder leaves the same state.
        if (!actionsVisible) {
            binding.titleText.visibility = View.GONE
            binding.marginView.visibility = View.GONE
        }

        binding.valneRexCard.bindItem(card)
    }
}
