/*
 * Binds the balance card: the formatted balance, a card image and status line chosen by the frozen
 * flag, a drawer of shortcuts that opens and closes in place, and a grid of tiles whose extra rows
 * fold under a chevron. Every tap goes out as a CashBalanceModuleAction through one callback, so
 * the host decides what each action does, while the holder only changes which views are shown.
 * Each bind resets the drawer to closed and reports the module as seen.
 */
package dashboard.redesign.holders

import adapter.BaseItemViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.CashDrawerBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardBalanceRedesignItem
import com.calravex.ui.cash.dashboard.redesign.viewholder.CashBalanceModuleAction
import com.calravex.ui.cash.dashboard.redesign.viewholder.CashBalanceModuleAction.*
import com.calravex.util.CurrencyUtils

internal class CashBalanceViewHolder(
    parentView: ViewGroup,
    private val onBalanceClickAction: (CashBalanceModuleAction) -> Unit,
    private val onSeenModule: (String?, String?) -> Unit
) : BaseItemViewHolder<DashboardBalanceRedesignItem>(parentView, R.layout.row_cashredesign_balance_module) {

    private val binding by lazy { CashDrawerBinding.bind(itemView) }

    override fun onBind(data: DashboardBalanceRedesignItem, position: Int) {
        with(binding) {
            // The closed drawer state is restored on every bind, because a recycled holder may
            // still show the drawer opened for an earlier item; fullTilesGroup is not touched here
            // and keeps whatever state the chevron last left it in.
            addMoneyButton.visibility = View.VISIBLE
            fullDrawerLayout.visibility = View.GONE

            balanceTextView.text = CurrencyUtils.formatCurrencyUsd(data.balance)
            // When frozen, the status text opens MANAGE_CARD; in the other branch its listener is
            // replaced by an empty one, so a listener set while binding a frozen item cannot fire
            // for an unfrozen one.
            if (data.isFrozen) {
                cardImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sesame_cash_debit_card_frozen))
                balanceStatusTextView.text = context.getString(R.string.card_frozen)
                balanceStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.b100_b50))
                balanceStatusTextView.setOnClickListener { onBalanceClickAction(MANAGE_CARD) }
            } else {
                cardImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sesame_cash_card))
                balanceStatusTextView.text = context.getString(R.string.available_cash)
                balanceStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.n300_n025))
                balanceStatusTextView.setOnClickListener { /*not clickable*/ }
            }
            // Opening and closing both send the same DRAWER action, so the callback cannot tell
            // the direction from the action alone; the visibility swap runs here, after the
            // callback returns.
            openDrawerButton.setOnClickListener {
                onBalanceClickAction(CashBalanceModuleAction.DRAWER)
                addMoneyButton.visibility = View.GONE
                fullDrawerLayout.visibility = View.VISIBLE
            }
            closeDrawerButton.setOnClickListener {
                onBalanceClickAction(CashBalanceModuleAction.DRAWER)
                addMoneyButton.visibility = View.VISIBLE
                fullDrawerLayout.visibility = View.GONE
            }

            // Each control maps to exactly one action, and MANAGE_CARD is reachable from three
            // places: this drawer button, the manage-card tile and, when frozen, the status text.
            manageCardDrawerButton.setOnClickListener { onBalanceClickAction(MANAGE_CARD) }
            accountNumberDrawerButton.setOnClickListener { onBalanceClickAction(ACCOUNT_NUMBER) }
            addMoneyButton.setOnClickListener { onBalanceClickAction(ADD_MONEY) }
            directDepositTile.setOnClickListener { onBalanceClickAction(DIRECT_DEPOSIT) }
            cashbackOffersTile.setOnClickListener { onBalanceClickAction(CASH_BACK_OFFERS) }
            feeFreeAtmTile.setOnClickListener { onBalanceClickAction(FEE_FREE_ATM) }
            bankTransfersTile.setOnClickListener { onBalanceClickAction(BANK_TRANSFER) }
            mobileDeviceProtectionTile.setOnClickListener { onBalanceClickAction(MOBILE_DEVICE_PROTECTION) }
            priceProtectionTile.setOnClickListener { onBalanceClickAction(PRICE_PROTECTION) }
            manageCardTile.setOnClickListener { onBalanceClickAction(MANAGE_CARD) }
            depositCashTile.setOnClickListener { onBalanceClickAction(DEPOSIT_CASH) }
            payABillTile.setOnClickListener { onBalanceClickAction(PAY_A_BILL) }
            depositACheckTitle.setOnClickListener { onBalanceClickAction(DEPOSIT_A_CHECK) }

            // The group's current visibility is the only toggle state: visible becomes hidden with
            // a down chevron, and hidden becomes shown with an up chevron.
            openCloseTileViews.setOnClickListener {
                if (fullTilesGroup.isVisible) {
                    fullTilesGroup.isVisible = false
                    openCloseTileViews.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chevron_down))
                } else {
                    fullTilesGroup.isVisible = true
                    openCloseTileViews.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chevron_up))
                }
            }
        }

        // Called after all listeners are set, once per bind, so rebinding the same item reports it
        // again.
        onSeenModule("Nimbus Wallet Balance", "Banking")
    }

}
