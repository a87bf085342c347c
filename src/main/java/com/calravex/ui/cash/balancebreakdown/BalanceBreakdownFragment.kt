/*
 * Renders a balance breakdown and forwards taps to BalanceBreakdownPresenter, which calls back
 * through the BalanceBreakdownView methods here. After attaching, the presenter pushes the model
 * into showBalanceBreakdown. Info icons and the close item reach presenter handlers, which answer
 * with setTabIndex, an alert holding the chosen string resource, or with showEmptyState, which
 * goes back. All amounts are formatted as US dollars.
 */
package com.calravex.ui.cash.balancebreakdown

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import app.binding.BalanceBreakdownBinding
import com.calravex.R
import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.util.CurrencyUtils
import com.calravex.util.DialogUtils

class BalanceBreakdownFragment : CashMvpFragment<BalanceBreakdownPresenter, BalanceBreakdownBinding>(BalanceBreakdownBinding::inflate),
        BalanceBreakdownView {

    override fun createPresenter() = activityComponent.provideBalanceBreakdownPresenter()

    /**
     * The close item is tracked under the close key label, and every other id gets an empty name.
     */
    override fun getMenuItemAnalyticsName(menuId: Int): String {
        return if (menuId == R.id.ic_close) {
            getString(R.string.close_key)
        } else {
            ""
        }
    }

    /**
     * body is a string resource id, resolved here and shown as an alert message.
     */
    override fun setTabIndex(body: Int) {
        DialogUtils.showAlert(requireContext(), getString(body))
    }

    override fun showBalanceBreakdown(balanceBreakdown: BalanceBreakdown) {
        binding.spendableAmountText.text = CurrencyUtils.formatCurrencyUsd(balanceBreakdown.spendableBalance)
        binding.totalBalanceAmountText.text = CurrencyUtils.formatCurrencyUsd(balanceBreakdown.totalBuilderBalance)

        // With utilization enabled, the total info icon turns INVISIBLE, keeping its space, and
        // the caret appears. Otherwise the icon shows and the caret is GONE.
        binding.totalBuilderInfoImg.visibility = if (balanceBreakdown.isUtilizationEnabled) View.INVISIBLE else View.VISIBLE
        binding.caret.visibility = if (balanceBreakdown.isUtilizationEnabled) View.VISIBLE else View.GONE

        if (balanceBreakdown.isUtilizationEnabled) {
            binding.balanceItemLayout.visibility = View.VISIBLE
            binding.securedBalanceAmountText.text = CurrencyUtils.formatCurrencyUsd(balanceBreakdown.securedBuilderBalance)
            binding.utilizedBalanceAmountText.text = CurrencyUtils.formatCurrencyUsd(balanceBreakdown.utilizedBuilderBalance)
            binding.reservedPaymentAmountText.text = CurrencyUtils.formatCurrencyUsd(balanceBreakdown.reservedBuilderPayment)

            // The listener captures this flag, so each call starts collapsed: the first tap
            // rotates the caret 180 and shows the rows, and the second tap returns it to 0 and
            // hides them.
            var expanded = false
            binding.caret.setOnClickListener {
                expanded = !expanded
                binding.caret.rotation = if (expanded) 180f else 0f
                binding.balanceItemLayout.visibility = if (expanded) View.VISIBLE else View.GONE
            }
            // The detail rows end hidden to match expanded being false until the caret is tapped.
            binding.balanceItemLayout.visibility = View.GONE
        }

        // The total account balance is filled in whether utilization is enabled or not.
        binding.totalBalanceText.text = CurrencyUtils.formatCurrencyUsd(balanceBreakdown.totalAccountBalance)
    }

    /**
     * Tapping close asks the presenter to close and reports the item as handled. Other ids fall
     * through to the base class.
     */
    override fun isTrackedMenuItem(menuId: Int): Boolean = when (menuId) {
        R.id.ic_close -> {
            presenter.onCloseClicked()
            true
        }
        else -> super.isTrackedMenuItem(menuId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_menu_bw, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the close item never appears.
        setHasOptionsMenu(true)

        binding.toolbar.setTitleStyle(R.style.ScLatoBold24)

        // Each info icon only notifies the presenter, which picks the tooltip text and calls
        // setTabIndex back.
        binding.totalBuilderInfoImg.setOnClickListener {
            presenter.onTotalInfoClicked()
        }


        binding.securedBalanceInfoImg.setOnClickListener {
            presenter.onSecuredInfoClicked()
        }


        binding.reservedInfoImg.setOnClickListener {
            presenter.onReservedInfoClicked()
        }
        binding.utilizedInfoImg.setOnClickListener {
            presenter.onUtilizedInfoClicked()
        }

    }

    /**
     * Reached from the close item, this leaves the screen through the activity's back handling.
     */
    override fun showEmptyState() {
        requireActivity().onBackPressed()
    }

    companion object {
        fun create(): BalanceBreakdownFragment = BalanceBreakdownFragment()
    }
}
