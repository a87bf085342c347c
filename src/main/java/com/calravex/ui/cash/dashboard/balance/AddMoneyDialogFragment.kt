/*
 * Shows a dialog listing the ways to add money (bank transfer, direct deposit, check, instant
 * transfer, cash) plus a cancel row. onCreateDialog inflates the layout and takes the analytics
 * and string helpers from the app component. onStart then binds every row, and onResume logs a
 * dialog-view event. Each row's click goes to a companion helper that logs a click event with its
 * own label, then either asks the flow navigator to open the matching flow or dismisses the
 * dialog.
 */
package com.calravex.ui.cash.dashboard.balance

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.DialogViewEvent
import app.binding.AddMoneyDialogBinding
import app.flow.FlowNavigator
import app.injection.AppComponent2
import app.injection.ScreenInjector
import providers.StringProvider
import bratevo.SettingInfoFactory
import com.calravex.R
import com.calravex.ui.cash.cashdeposit.CashDepositFlowInfo
import com.calravex.ui.cash.ingocheckdeposit.IngoCheckDepositFlowInfo
import com.calravex.ui.cash.instanttransfer.InstantTransferFlowInfo
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.ui.cash.settings.views.SettingType
import com.calravex.util.delegates.ViewBindingDelegate

class AddMoneyDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateDialog, which the DialogFragment lifecycle runs before onStart, so the
     * binding is set by the time setupMenuRows reads it.
     */
    private var binding: AddMoneyDialogBinding by ViewBindingDelegate(this)
    /**
     * Both helpers stay null until onCreateDialog runs; every use goes through a safe call, so
     * events raised before then are skipped rather than failing.
     */
    private var stringProvider: StringProvider? = null
    private var analyticsTracker: AnalyticsComposer? = null

    /**
     * Read from resources on each access; whether it is empty decides which of the bank-transfer
     * and direct-deposit rows gets a subtitle.
     */
    private val twoDaysEarlyString: String
        get() = getString(R.string.two_days_early)

    private fun setupMenuRows() {
        // The host context must be a ComponentActivity, or the cast throws ClassCastException;
        // this one navigator is captured by all five launch rows.
        val flowNavigator = ScreenInjector.getOrCreate(
            requireContext() as ComponentActivity,
            AppComponent2.instance
        ).provideFlowNavigator()

        val bankTransfers =
            requireContext().getString(R.string.quick_nav_add_money_to_sesame_cash_other_bank)
        // Exactly one of this and the direct-deposit subtitle is non-null: with an empty
        // twoDaysEarlyString the bank row shows "EASIEST" and direct deposit shows none; with text
        // such as "2 days early" the bank row has no subtitle and direct deposit shows that text.
        val bankTransfers_palSubtitle =
            if (twoDaysEarlyString.isEmpty()) "EASIEST" else null

        val bankViewA11Description =
            requireContext().getString(R.string.cash_bottom_drawer_bank_transfers_a11y)

        binding.bankTransfersRow.bind(
            SettingInfoFactory.createSettingInfo(
                bankTransfers,
                "",
                bankTransfers_palSubtitle,
                SettingType.BANK_TRANSFER,
                bankViewA11Description,
                false
            ) {
                // Here this is the fragment, handed to the companion helper, which logs the click
                // before navigating.
                launchAchFunnel(this, flowNavigator)
            }
        )

        val directDeposit =
            requireContext().getString(R.string.quick_nav_add_money_to_sesame_cash_direct_deposit)
        val directDeposit_customSubtitle = twoDaysEarlyString.takeIf { it.isNotEmpty() }

        // Empty twoDaysEarlyString gives the plain direct-deposit description; otherwise the
        // custom description is formatted with the lowercased text, so "2 Days Early" is inserted
        // as "2 days early".
        val directDepositViewA11Description =
            twoDaysEarlyString.takeIf { it.isEmpty() }
                ?.let { requireContext().getString(R.string.cash_bottom_drawer_direct_deposit_a11y) }
                ?: requireContext().getString(
                    R.string.directdeposit_custom_a11y,
                    twoDaysEarlyString.lowercase()
                )

        binding.directDepositRow.bind(
            SettingInfoFactory.createSettingInfo(
                directDeposit,
                "",
                directDeposit_customSubtitle,
                SettingType.DIRECT_DEPOSIT,
                directDepositViewA11Description,
                false
            ) {
                launchDirectDeposit(this, flowNavigator)
            }
        )

        val depositCheck =
            requireContext().getString(R.string.quick_nav_add_money_to_sesame_cash_deposit_check)
        val depositCheckViewA11Description =
            requireContext().getString(R.string.cash_bottom_drawer_deposit_a_check_a11y)

        binding.depositCheckRow.bind(
            SettingInfoFactory.createSettingInfo(
                depositCheck,
                "",
                null,
                SettingType.DEPOSIT_CHECK,
                depositCheckViewA11Description,
                false
            ) {
                launchCheckDeposit(
                    this,
                    flowNavigator
                )
            }
        )

        val instantTransfers =
            requireContext().getString(R.string.quick_nav_add_money_to_sesame_cash_instant_transfer)
        val instantTransfersViewA11Description =
            requireContext().getString(R.string.cash_instant_transfer_a11y)

        binding.instantTransfersRow.bind(
            SettingInfoFactory.createSettingInfo(
                instantTransfers,
                "",
                null,
                SettingType.INSTANT_TRANSFER,
                instantTransfersViewA11Description,
                false
            ) {
                launchInstantTransfer(
                    this,
                    flowNavigator
                )
            }
        )

        val depositCash =
            requireContext().getString(R.string.quick_nav_add_money_to_sesame_cash_deposit_cash)

        val depositCashViewA11Description =
            requireContext().getString(R.string.cash_bottom_drawer_deposit_cash_a11y)

        binding.depositCashRow.bind(
            SettingInfoFactory.createSettingInfo(
                depositCash,
                "",
                null,
                SettingType.DEPOSIT_CASH,
                depositCashViewA11Description,
                false
            ) {
                launchCashDeposit(
                    this,
                    flowNavigator
                )
            }
        )

        // Unlike the other rows, cancel opens no flow; it only logs the click and closes the
        // dialog.
        binding.cancelRow.bind(
            SettingInfoFactory.createSettingInfo(
                requireContext().getString(R.string.common_cancel),
                "",
                null,
                SettingType.CANCEL_SETTINGS,
                requireContext().getString(R.string.cash_cancel_a11y),
                false
            ) {
                cancelDialog(this)
            }
        )
    }

    /**
     * Every click event carries the given label, an empty second field, the fixed pop-up name and
     * the "Banking" category; nothing is sent while analyticsTracker is still null.
     */
    private fun trackClick(clickText: String) {
        analyticsTracker?.track(
            ClickEvent2(
                clickText,
                "",
                mapOf("Pop Up Name" to "Funding Module"),
                "Banking"
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because the view is attached through setView on the
        // AlertDialog below.
        binding = AddMoneyDialogBinding.inflate(LayoutInflater.from(context))
        analyticsTracker =
            AppComponent2.instance.getAnalyticsComposer()
        stringProvider =
            AppComponent2.instance.getStringProvider()
        // The dialog holds only the custom view, with no title or buttons; all actions come from
        // the bound rows.
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    companion object {
        /**
         * The arguments Bundle is left empty; nothing in this class reads arguments.
         */
        fun newInstance() = AddMoneyDialogFragment().apply {
            arguments = Bundle()
        }

        private fun launchAchFunnel(
            fragment: AddMoneyDialogFragment,
            flowNavigator: FlowNavigator
        ) {
            fragment.trackClick("Load Via ACH")
            flowNavigator.navigateTo(
                fragment.requireContext(),
                FunnelTransferFundsFlowInfo()
            )
        }

        private fun launchDirectDeposit(
            fragment: AddMoneyDialogFragment,
            flowNavigator: FlowNavigator
        ) {
            fragment.trackClick("Direct Deposit")
            flowNavigator.navigateTo(
                fragment.requireContext(),
                CashDirectDepositFlowInfo()
            )
        }

        private fun launchCheckDeposit(
            fragment: AddMoneyDialogFragment,
            flowNavigator: FlowNavigator
        ) {

            fragment.trackClick("Check Deposit")
            flowNavigator.navigateTo(
                fragment.requireContext(),
                IngoCheckDepositFlowInfo()
            )
        }

        private fun launchInstantTransfer(
            fragment: AddMoneyDialogFragment,
            flowNavigator: FlowNavigator
        ) {
            fragment.trackClick("Instant Transfers")
            flowNavigator.navigateTo(
                fragment.requireContext(),
                InstantTransferFlowInfo()
            )
        }

        private fun launchCashDeposit(
            fragment: AddMoneyDialogFragment,
            flowNavigator: FlowNavigator
        ) {
            fragment.trackClick("Cash Transfers")
            // Unlike the other helpers, this one passes the host activity instead of the
            // fragment's context to the navigator.
            flowNavigator.navigateTo(
                fragment.requireActivity(),
                CashDepositFlowInfo()
            )
        }

        private fun cancelDialog(fragment: AddMoneyDialogFragment) {
            fragment.trackClick("Cancel")
            // The click is logged before dismissing, while the fragment and its tracker are still
            // attached.
            fragment.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the rows are rebound and the navigator is looked up again each
        // time the dialog becomes visible.
        setupMenuRows()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just the first showing; if stringProvider is null, both
        // names fall back to empty strings.
        analyticsTracker?.track(
            DialogViewEvent(
                stringProvider?.getString(R.string.cash_dashboard_screen_name).orEmpty(),
                stringProvider?.getString(R.string.funding_module_name).orEmpty(),
                "Banking"
            )
        )
    }
}
