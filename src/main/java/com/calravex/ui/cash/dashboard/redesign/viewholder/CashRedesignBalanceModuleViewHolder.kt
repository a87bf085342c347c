/*
 * Binds the cash dashboard's balance card: the USD-formatted balance, a frozen or available card
 * image and status, a drawer of actions, and a collapsible tile group. Almost every tappable child
 * reports a CashBalanceModuleAction through onBalanceClickAction. The holder itself only switches
 * the visibility of the drawer, the add-money button and the tiles. Every onBind resets the drawer
 * to closed, re-registers all listeners and calls onSeenModule.
 */
package com.calravex.ui.cash.dashboard.redesign.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.sdk.model.DashboardBalanceRedesignItem
import adapter.BaseItemViewHolder
import com.calravex.util.CurrencyUtils
import app.binding.CashRedesignBalanceModuleBinding

class CashRedesignBalanceModuleViewHolder(
    parentView: ViewGroup,
    private val onBalanceClickAction: (CashBalanceModuleAction) -> Unit,
    private val onSeenModule: (name: String, category: String) -> Unit,
) : BaseItemViewHolder<DashboardBalanceRedesignItem>(parentView, R.layout.row_cashredesign_balance_module) {

    /**
     * Binds the existing itemView on first access instead of inflating a new layout.
     */
    private val binding by lazy { CashRedesignBalanceModuleBinding.bind(itemView) }

    /**
     * The manage-card row, the frozen status text and the manage-card tile all send MANAGE_CARD,
     * so the caller cannot tell which of them was tapped.
     */
    private fun onManageCardRowClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.MANAGE_CARD)
    private fun onAccountNumberClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.ACCOUNT_NUMBER)
    private fun onAddMoneyClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.ADD_MONEY)
    private fun onDirectDepositClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.DIRECT_DEPOSIT)
    private fun onCashBackOffersClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.CASH_BACK_OFFERS)
    private fun onFeeFreeAtmClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.FEE_FREE_ATM)
    private fun onFrozenCardClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.MANAGE_CARD)
    /**
     * This is the status text's listener when the card is not frozen, so tapping the text then
     * sends no action.
     */
    private fun onAvailableCashClick(view: View) {
        // Intentionally does nothing
    }
    private fun onBankTransferClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.BANK_TRANSFER)
    private fun onMobileProtectionClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.MOBILE_DEVICE_PROTECTION)
    private fun onPriceProtectionClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.PRICE_PROTECTION)
    private fun onManageCardTileClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.MANAGE_CARD)
    private fun onDepositCashClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.DEPOSIT_CASH)
    private fun onPayBillClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.PAY_A_BILL)
    private fun onDepositCheckClick(view: View) = onBalanceClickAction(CashBalanceModuleAction.DEPOSIT_A_CHECK)

    /**
     * Flips based on the group's current visibility: a visible group becomes hidden with a down
     * chevron, and a hidden group becomes visible with an up chevron. onBind does not set the
     * group, so it stays as the last toggle left it.
     */
    private fun onToggleFullTiles(binding: CashRedesignBalanceModuleBinding, view: View) {
        if (binding.fullTilesGroup.isVisible) {
            binding.fullTilesGroup.isVisible = false
            binding.fullTilesToggle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chevron_down))
        } else {
            binding.fullTilesGroup.isVisible = true
            binding.fullTilesToggle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chevron_up))
        }
    }

    /**
     * Opening and closing both send DRAWER, so the caller learns that the drawer was tapped but
     * not in which direction. The add-money button and the full drawer are shown alternately.
     */
    private fun openDrawer(binding: CashRedesignBalanceModuleBinding, view: View) {
        onBalanceClickAction(CashBalanceModuleAction.DRAWER)
        binding.addMoneyButton.visibility = View.GONE
        binding.fullDrawerLayout.visibility = View.VISIBLE
    }

    private fun closeDrawer(binding: CashRedesignBalanceModuleBinding, view: View) {
        onBalanceClickAction(CashBalanceModuleAction.DRAWER)
        binding.addMoneyButton.visibility = View.VISIBLE
        binding.fullDrawerLayout.visibility = View.GONE
    }

    override fun onBind(data: DashboardBalanceRedesignItem, position: Int) {
        // Each bind starts with the drawer closed and the add-money button shown, whatever state
        // earlier taps left behind.
        binding.addMoneyButton.visibility = View.VISIBLE
        binding.fullDrawerLayout.visibility = View.GONE

        binding.balanceText.setText(data.balance.let { CurrencyUtils.formatCurrencyUsd(it) })
        // The status text's look and its click target both switch with the frozen flag. Because a
        // listener is set in both branches, a rebind replaces the one from the previous state.
        if (data.isFrozen) {
            binding.cardImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sesame_cash_debit_card_frozen))
            binding.cardStatusText.setText(context.getString(R.string.card_frozen))
            binding.cardStatusText.setTextColor(ContextCompat.getColor(context, R.color.b100_b50))
            binding.cardStatusText.setOnClickListener(::onFrozenCardClick)
        } else {
            binding.cardImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sesame_cash_card))
            binding.cardStatusText.setText(context.getString(R.string.available_cash))
            binding.cardStatusText.setTextColor(ContextCompat.getColor(context, R.color.n300_n025))
            binding.cardStatusText.setOnClickListener(::onAvailableCashClick)
        }

        // The lambdas capture the binding so the drawer handlers can change visibility.
        // setOnClickListener replaces any listener from an earlier bind.
        binding.openDrawerButton.setOnClickListener { view -> openDrawer(binding, view) }

        binding.closeDrawerButton.setOnClickListener { view -> closeDrawer(binding, view) }

        binding.manageCardRow.setOnClickListener(::onManageCardRowClick)
        binding.accountNumber.setOnClickListener(::onAccountNumberClick)
        binding.addMoneyButton.setOnClickListener(::onAddMoneyClick)
        binding.directDepositButton.setOnClickListener(::onDirectDepositClick)
        binding.cashBackOffersButton.setOnClickListener(::onCashBackOffersClick)
        binding.feeFreeAtmButton.setOnClickListener(::onFeeFreeAtmClick)
        binding.bankTransferButton.setOnClickListener(::onBankTransferClick)
        binding.mobileProtectionButton.setOnClickListener(::onMobileProtectionClick)
        binding.priceProtectionButton.setOnClickListener(::onPriceProtectionClick)
        binding.manageCardTile.setOnClickListener(::onManageCardTileClick)
        binding.depositCashButton.setOnClickListener(::onDepositCashClick)
        binding.payBillButton.setOnClickListener(::onPayBillClick)
        binding.depositCheckButton.setOnClickListener(::onDepositCheckClick)

        binding.fullTilesToggle.setOnClickListener { view -> onToggleFullTiles(binding, view) }


        // This fires on every bind, not once per holder, so rebinding reports the module as seen
        // again.
        onSeenModule(
            "Sesame Cash Balance",
            "Banking"
        )
    }
}
