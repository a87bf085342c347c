/*
 * Shows the cash balance screen as an MVP fragment whose BalanceView overrides fill the balance
 * view, open an add-money dialog or start the breakdown flow. Dependencies are injected in
 * onAttach, so showBalance relies on that having run first. Copy for the first-load prompt and the
 * balance module comes from the configuration manager, which takes string resources as input. Nav
 * bar clicks are relayed to the host activity.
 */
package com.calravex.ui.cash.dashboard.balance

import android.content.Context
import android.os.Bundle
import android.view.View
import com.calravex.R
import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.creditbase.domain.ExperimentsManager
import app.binding.BalanceViewBinding
import com.calravex.sdk.model.BalanceInfo
import com.calravex.sdk.model.BankingNeedsFirstLoadCopy
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.cash.balancebreakdown.BalanceBreakdownArgData
import com.calravex.ui.cash.balancebreakdown.BalanceBreakdownFlowInfo
import javax.inject.Inject

class BalanceFragment() : CashMvpFragment<BalanceDashboardPresenter, BalanceViewBinding>(BalanceViewBinding::inflate), BalanceView {

    @Inject lateinit var dashboardDependencies: ExperimentsManager
    /**
     * Set by activityComponent.inject in onAttach; showBalance reads it, so calling that earlier
     * throws for an uninitialized lateinit.
     */
    @Inject lateinit var clientConfigurationManager: ClientConfigurationManager

    override fun createPresenter(): BalanceDashboardPresenter = activityComponent.provideBalanceComponent()

    companion object {
        fun newInstance(
            arguments: Bundle?,
            params: BalanceParams?
        ): BalanceFragment {
            // Arguments are stored here so that onViewCreated can later read the booster flag back
            // from them.
            val fragment = BalanceFragment()
            fragment.arguments = arguments
            fragment.bindParams(params)
            return fragment
        }
    }

    private fun bindParams(params: BalanceParams?) {
        // the params are not used by this screen
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the booster prompt call is skipped entirely; with arguments but no key
        // it is called with false.
        arguments?.let {
            binding.balanceView.showBoosterPrompt(it.getBoolean("KEY_SHOW_BOOSTER_PROMPT", false))
        }
        binding.balanceView.onClickNavBarListener = View.OnClickListener { dispatchNavBarClick(it) }
    }

    override fun showBalance(
        balanceHeaderState: BalanceUiState,
        balanceInfo: BalanceInfo,
        balanceBreakdown: BalanceBreakdown
    ) {
        val needsFirstLoadCopy: BankingNeedsFirstLoadCopy = clientConfigurationManager.getNeedsFirstLoadCopy(
            getString(R.string.needs_first_load_alert_title),
            getString(R.string.needs_first_load_alert_description),
            getString(R.string.load_payroll_alert_button_title),
            getString(R.string.needs_first_load_alert_link_bank_account_action_title),
            getString(R.string.needs_first_load_alert_primary_button_title)
        )
        // Writes the copy into the caller's header state object before setHeaderState below, so
        // the header already carries it when bound.
        with(balanceHeaderState) {
            firstLoadCopy = needsFirstLoadCopy
        }

        // Presenter method references are passed as callbacks, so add-money and breakdown taps go
        // straight back to the presenter.
        binding.balanceView.setHeaderState(
            balanceHeaderState,
            balanceBreakdown,
            presenter::onAddMoneyClick,
            presenter::showBreakdown,
        )

        binding.balanceView.run {
            with(clientConfigurationManager) {
                // The same balanceInfo object is given both copies before bindBalanceInfo runs, so
                // the bound info already contains them.
                balanceInfo.bankingBalanceModuleCopy =
                    getBalanceModuleCopy(
                        getString(R.string.cs_dashboard_balance_nav_load_fund),
                        getString(R.string.cs_dashboard_balance_nav_set_card_pin)
                    )
            }

            balanceInfo.bankingNeedsFirstLoadCopy = needsFirstLoadCopy

            bindBalanceInfo(balanceInfo)
        }
    }

    override fun showBalanceError() {
        // Each call builds a new dialog; requireActivity throws if the fragment is detached, and
        // show commits the transaction under the tag AddMoneyDialog.
        val dialogFragment = AddMoneyDialogFragment.newInstance()
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        dialogFragment.show(transaction, "AddMoneyDialog")
    }

    override fun showBalanceBreakdown(balanceBreakdown: BalanceBreakdown) {
        startFlow(
            BalanceBreakdownFlowInfo(
                BalanceBreakdownArgData(balanceBreakdown)
            )
        )
    }

    interface BalanceParams

    interface NavBarListener {
        fun onNavBarClick()
    }

    private fun dispatchNavBarClick(view: View?) {
        // A null activity, or one that does not implement NavBarListener, turns the click into a
        // no-op.
        val navBarListener: NavBarListener = activity as? NavBarListener ?: return
        navBarListener.onNavBarClick()
    }

}
