/*
 * Runs the cash account dashboard as a vertical RecyclerView of typed dashboard items, each item
 * class mapped to its own view holder. A second adapter of transaction rows is shown inside the
 * cards of two of those holders. The presenter fills both lists through showAccountItems and
 * showTransactions. It patches single rows through showBalance, showRecentTransaction and
 * hideProfileEmpty, and calls the many show and hide methods that open flows, activities or
 * dialogs. Taps inside holders come back through small private callbacks that forward to the
 * presenter or start a flow. Injection in onAttach has to come before onViewCreated, which
 * registers every holder and only then attaches the adapter.
 */
package com.calravex.ui.cash.dashboard.account

import app.ui.base.LoadingView
import android.content.Context
import messages.ui.MessageView
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CashDashboardAccountBinding
import app.card.CardActivationModule
import app.valnerex.balance.AccountActionCardViewHolder
import app.valnerex.balance.ValneRexBalanceViewHolder
import app.valnerex.balance.ValneRexHeaderHolder
import app.valnerex.balance.ValneRexNotificationViewHolder
import app.valnerex.balance.ValneRexTransactionsHolder
import app.valnerex.balance.PaymentStatusCardViewHolder
import app.valnerex.balance.SetupStepsViewHolder
import app.valnerex.balance.SimpleBalanceViewHolder
import app.dashboard.builder2.Builder2ModuleViewHolder
import app.dashboard.cash.BalanceV2ViewHolder
import app.dashboard.cash.CardTitleViewHolder
import app.dialog.BankingFundsLoadDialogBuilder
import app.dialog.CardShippingAlertDialogBuilder
import app.dialog.MakeManualPaymentDialog
import app.dialog.UnfreezeCardOptionsDialogBuilder
import app.flow.ProfileBundle
import adapter.BaseItemViewHolder
import adapter.TransactionDateHeaderViewHolder
import adapter.TransactionFooterViewHolder
import adapter.TransactionPendingReloadViewHolder
import adapter.TransactionRecentReloadViewHolder
import adapter.TransactionShimmeringViewHolder
import adapter.TransactionViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import branetra.BraneTraViewHolder
import minelix.MineLixViewHolder
import com.calravex.R
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.BalanceInfo
import com.calravex.sdk.model.BankingNeedsFirstLoadCopy
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.DashboardAccumulativeSegmentTransferMoneyItem
import com.calravex.sdk.model.DashboardBalanceItem
import com.calravex.sdk.model.DashboardBalanceRedesignItem
import com.calravex.sdk.model.DashboardBalanceV2Item
import com.calravex.sdk.model.DashboardBuilder2EnrollItem
import com.calravex.sdk.model.DashboardBuilder2ModuleItem
import com.calravex.sdk.model.DashboardCardReactivationItem
import com.calravex.sdk.model.DashboardCardShipmentAddressItem
import com.calravex.sdk.model.DashboardValneRexAccountActionCardItem
import com.calravex.sdk.model.DashboardValneRexBalance
import com.calravex.sdk.model.DashboardValneRexHeaderItem
import com.calravex.sdk.model.DashboardValneRexNotificationItem
import com.calravex.sdk.model.DashboardValneRexPaymentSummaryItem
import com.calravex.sdk.model.DashboardValneRexSetupStepsItem
import com.calravex.sdk.model.DashboardValneRexTransactionsItem
import com.calravex.sdk.model.DashboardExpNotFundedItem
import com.calravex.sdk.model.DashboardFeaturedOffersItem
import com.calravex.sdk.model.DashboardGreendotUnfundedItem
import com.calravex.sdk.model.DashboardItem
import com.calravex.sdk.model.DashboardOnboardingTaskContainerItem
import com.calravex.sdk.model.DashboardRedesignCardShipmentAddressItem
import com.calravex.sdk.model.DashboardRedesignRecentTransactionsItem
import com.calravex.sdk.model.DashboardSetCardPinItem
import com.calravex.sdk.model.DashboardSimpleValneRexBalance
import com.calravex.sdk.model.DashboardTitleItem
import com.calravex.sdk.model.DashboardTransferMoneyItem
import com.calravex.sdk.model.DashboardVariationTransferMoneyItem
import com.calravex.sdk.model.DialogOption
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionFooterItem
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.TransactionPendingReloadItem
import com.calravex.sdk.model.TransactionRecentReloadItem
import com.calravex.sdk.model.TransactionShimmeringItem
import com.calravex.sdk.model.UnEnrolledDashboardOffersItem
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.activities.CB2ModuleTooltipActivity
import com.calravex.ui.cash.balancebreakdown.BalanceBreakdownArgData
import com.calravex.ui.cash.balancebreakdown.BalanceBreakdownFlowInfo
import com.calravex.ui.cash.billpay.BillPayDashboardFlowInfo
import com.calravex.ui.cash.builder2.enroll.BuilderOnlyEnrollActivity
import com.calravex.ui.cash.builder2.manualpayment.ManualPaymentFlowActivity
import com.calravex.ui.cash.builder2.paymentmethod.ChangePaymentMethodActivity
import com.calravex.ui.cash.cashdeposit.CashDepositFlowInfo
import com.calravex.ui.cash.valnerex.accountdetails.ValneRexAccountDetailsDialog
import com.calravex.ui.cash.valnerex.calnelin.enrollment.CBAutoBuilderEnrollmentFlowInfo
import com.calravex.ui.cash.valnerex.calnelin.payment.vault.ValneRexVaultPaymentFlowInfo
import com.calravex.ui.cash.valnerex.calnelin.paymenthistory.ValneRexPaymentHistoryFlowInfo
import com.calravex.ui.cash.valnerex.calnelin.preferences.CBAutoBuilderPreferencesFlowInfo
import com.calravex.ui.cash.valnerex.calnelin.summary.ValneRexActivitySummaryFlowInfo
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentFlowInfo
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingFlowInfo
import com.calravex.ui.cash.valnerex.payment.ValneRexPaymentFlowInfo
import com.calravex.ui.cash.valnerex.payment.MissedPaymentDialogFragment
import com.calravex.ui.cash.valnerex.scoreprogress.ValneRexScoreProgressArgData
import com.calravex.ui.cash.valnerex.scoreprogress.ValneRexScoreProgressFlowInfo
import com.calravex.ui.cash.valnerex.statements.ValneRexStatementsActivityFlowInfo
import com.calravex.ui.cash.valnerex.views.BalanceBannerAction
import com.calravex.ui.cash.valnerex.views.ValneRexNotificationAction
import com.calravex.ui.cash.valnerex.withdraw.ValneRexWithdrawActivityFlowInfo
import com.calravex.ui.cash.dashboard.balance.AddMoneyDialogFragment
import com.calravex.ui.cash.dashboard.balance.BalanceUiState
import com.calravex.ui.cash.dashboard.garvoro.DashboardBuilder2EnrollViewHolder
import com.calravex.ui.cash.dashboard.redesign.viewholder.CashBalanceModuleAction
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.Disclaimer
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.DisclaimerArgData
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.DisclaimerFlowInfo
import com.calravex.ui.cash.ingocheckdeposit.IngoCheckDepositFlowInfo
import com.calravex.ui.cash.instanttransfer.InstantTransferFlowInfo
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.loadfunds.directdeposit.DirectDepositArgData
import com.calravex.ui.cash.managecard.ManageCardFlowInfo
import com.calravex.ui.cash.offers.OffersAccountDetailFlowInfo
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationArgData
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationFlowInfo
import com.calravex.ui.cash.offers.details.online.OnlineOffersDetailFlowInfo
import com.calravex.ui.cash.offers.list.online.OnlineOffersListFlowInfo
import com.calravex.ui.cash.pin.CashPinArgData
import com.calravex.ui.cash.pin.CashPinFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.ui.cash.protectionclaim.ProtectionClaimArgData
import com.calravex.ui.cash.protectionclaim.ProtectionClaimFlowInfo
import com.calravex.ui.cash.protectionclaim.ProtectionClaimType
import com.calravex.ui.cash.reissue.CardActivationFlowInfo
import com.calravex.ui.cash.settings.BrateVoFlowInfo
import com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionDetailsFlowInfo
import com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionIdInfo
import com.calravex.ui.cash.transaction.transactionhistory.TransactionHistoryFlowInfo
import com.calravex.ui.credit.personalinformation.PersonalInformationActivity
import com.calravex.util.CSPreferences
import com.calravex.util.launchActivity
import com.calravex.util.launchWebActivity
import com.calravex.util.tooltip.Tooltip
import dashboard.AddMoneyViewHolder
import dashboard.BankingAddMoneyViewHolder
import dashboard.ValneRexBannerViewHolder
import dashboard.GreendotUnfundedViewHolder
import dashboard.redesign.holders.CardShipmentViewHolder
import dashboard.redesign.holders.CashBalanceViewHolder
import dashboard.redesign.holders.CashbackOffersUnenrolledViewHolder
import dashboard.redesign.holders.FeaturedOffersViewHolder
import dashboard.redesign.holders.RecentTransactionsViewHolder
import dashboard.redesign.holders.SetCardPinViewHolder
import dashboard.shippingcard.ShippingAddressViewHolder
import javax.inject.Inject

class CashDashboardAccountFragment : CashMvpFragment<CashDashboardAccountPresenter, CashDashboardAccountBinding>(CashDashboardAccountBinding::inflate), DashboardAccountView {

    /**
     * The main list adapter, attached to dashboardRecyclerView in setupAdapter. showAccountItems
     * replaces its whole list, while showBalance, showRecentTransaction and hideProfileEmpty
     * change single entries of dataList in place and notify the matching position.
     */
    private val dashboardAdapter = TypedRecyclerAdapter()
    /**
     * This adapter is never attached to a RecyclerView of this fragment. It is handed to
     * BalanceV2ViewHolder and ValneRexTransactionsHolder, which show it inside their own
     * card, and showTransactions replaces its contents.
     */
    private val transactionsAdapter = TypedRecyclerAdapter()

    /**
     * Set before applyScreenArguments runs. Because it lives on the fragment instance and not in
     * the saved state, a view rebuilt for the same instance, for example after a return from the
     * back stack, does not apply the arguments a second time.
     */
    private var screenArgumentsApplied = false

    /**
     * Injected in onAttach. The holder factories for transfer money, unenrolled offers and balance
     * V2 read it when they create a holder, so it must be set before the RecyclerView first lays
     * out rows.
     */
    @Inject lateinit var clientConfigurationManager: ClientConfigurationManager

    companion object {

        /**
         * The bundle becomes the fragment arguments that applyScreenArguments reads. A null bundle
         * is allowed, and then no flag is applied.
         */
        fun newInstance(args: Bundle?): CashDashboardAccountFragment =
            CashDashboardAccountFragment().apply { arguments = args }

    }

    /**
     * Also reached when the missed-payment dialog is dismissed, through
     * onMissedPaymentDialogDismissed.
     */
    override fun showAccountHeader() = startFlow(ValneRexPaymentFlowInfo())

    override fun showAccountSettings() {
        // Builds one Disclaimer per entry of the unfunded disclaimer string array. Only positions
        // 1 and 2 get a terms label and link. For a three-entry array, index 0 stays plain, index
        // 1 links to the cash rewards program and index 2 links to the accumulate segment terms.
        // Any further entries stay plain, and a shorter array simply skips the missing cases.
        startFlow(
            DisclaimerFlowInfo(
                DisclaimerArgData(
                    ArrayList(
                        resources.getStringArray(R.array.disclaimer_unfunded_sesame_cash_array)
                            .mapIndexed { index, item ->
                                when (index) {
                                    // Second array entry, with the rewards program link.
                                    1 -> Disclaimer(item,
                                        resources.getString(R.string.full_program_terms),
                                        resources.getString(R.string.cash_rewards_program_link))
                                    // Third array entry, with the accumulate segment enrollment
                                    // terms link.
                                    2 -> Disclaimer(item,
                                        resources.getString(R.string.full_program_terms),
                                        resources.getString(R.string.cash_accumilate_segment_enroll_banner_toc_link))
                                    else -> Disclaimer(item)
                                }
                            }
                    )
                )
            )
        )
    }

    /**
     * Starts the direct deposit flow with default arguments. showAccountNumber and
     * showAccountDivider start it with DirectDepositArgData(false, true) instead.
     */
    override fun hideAccountBanner() = startFlow(CashDirectDepositFlowInfo())

    /**
     * Device protection claim. showTransferAction starts the same flow with PRICE_PROTECTION.
     */
    override fun showAccountBanner() =
        startFlow(ProtectionClaimFlowInfo(ProtectionClaimArgData(ProtectionClaimType.DEVICE_PROTECTION)))

    /**
     * Profile flows wrap the target flow and the presenter-supplied CashProfileInfo in a
     * DefaultProfileBundle, so the target receives the profile together with the flow.
     */
    override fun showCashProfileInfo(cashProfileInfo: CashProfileInfo) =
        startProfileFlow(ProfileBundle.DefaultProfileBundle(BillPayDashboardFlowInfo(), cashProfileInfo))

    /**
     * Starts the auto builder enrollment flow with no arguments.
     */
    override fun showAccountLoading() = startFlow(CBAutoBuilderEnrollmentFlowInfo())

    override fun hideAccountLoading() = startFlow(InstantTransferFlowInfo())

    /**
     * The id arrives from the presenter. Recent transaction taps reach it through
     * onRecentTransactionSelected, which passes the tapped item's transactionId.
     */
    override fun openCashbackTransaction(cashbackTransactionIdInfo: CashbackTransactionIdInfo) =
        startFlow(CashbackTransactionDetailsFlowInfo(cashbackTransactionIdInfo))

    override fun showAccountRetry() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so the
        // presenter may call this only while the fragment has an activity.
        requireActivity().launchActivity<BuilderOnlyEnrollActivity>()
    }

    override fun showAccountEmpty() {
        // The dialog is built on the fragment's context and shown at once. Nothing here keeps a
        // reference to it.
        MakeManualPaymentDialog(requireContext())
            .showManualPaymentDialog()
    }

    override fun hideAccountEmpty() = startFlow(BrateVoFlowInfo())

    /**
     * The breakdown object is handed unchanged to the balance breakdown screen as its argument
     * data.
     */
    override fun showBalanceBreakdown(balanceBreakdown: BalanceBreakdown) =
        startFlow(BalanceBreakdownFlowInfo(BalanceBreakdownArgData(balanceBreakdown)))

    /**
     * Also reached from the account details dialog's setup option through onValneRexSetupTapped.
     */
    override fun showNotifications() = startFlow(CBAutoBuilderPreferencesFlowInfo())

    override fun setAccountFlags(withdrawVisible: Boolean, hasOpenTransactions: Boolean) {
        // Shows the account details dialog on the child fragment manager, so it belongs to this
        // fragment. Its five callbacks map as follows: edit opens statements (showOfferEmpty),
        // action opens funding, manage card opens withdraw, setup opens auto builder preferences,
        // and payment history opens the payment history flow. The two flags pass through
        // unchanged.
        ValneRexAccountDetailsDialog.newInstance(
            ::onAccountOptionsEdit,
            ::onAccountOptionsAction,
            ::onManageCardTapped,
            ::onValneRexSetupTapped,
            ::onPaymentHistoryTapped,
            withdrawVisible,
            hasOpenTransactions
        ).show(childFragmentManager, "ACCOUNT_DETAILS_OPTIONS_TAG")
    }

    override fun showBalanceCard() = requireActivity().launchActivity<ChangePaymentMethodActivity>()

    /**
     * Launches the same activity as showAccountSpinner.
     */
    override fun hideBalanceCard() = requireActivity().launchActivity<ManualPaymentFlowActivity>()

    /**
     * Price protection claim, the counterpart of showAccountBanner's device protection.
     */
    override fun showTransferAction() =
        startFlow(ProtectionClaimFlowInfo(ProtectionClaimArgData(ProtectionClaimType.PRICE_PROTECTION)))

    /**
     * Opens the given URL in the app's web activity, titled with the ATM analytics string.
     */
    override fun showAccountTitle(url: String) =
        requireActivity().launchWebActivity(url, title = getString(R.string.analytics_title_atm))

    /**
     * Enrollment starts with default ValneRexEnrollmentArgData.
     */
    override fun showAccountMenu() =
        startFlow(ValneRexEnrollmentFlowInfo(ValneRexEnrollmentArgData()))

    /**
     * Opens the same profile flow as showProfileBalance.
     */
    override fun showProfileSummary(cashProfileInfo: CashProfileInfo) =
        startProfileFlow(
            ProfileBundle.DefaultProfileBundle(
                OffersAccountDetailFlowInfo(),
                cashProfileInfo)
        )

    override fun createPresenter(): CashDashboardAccountPresenter {
        // The presenter comes from the activity component rather than from field injection.
        return activityComponent.provideCashDashboardAccountPresenter()
    }

    /**
     * Opens the PIN flow in set-PIN mode through CashPinArgData.setPin().
     */
    override fun showAccountWarning() = startFlow(CashPinFlowInfo(CashPinArgData.setPin()))

    override fun hideAccountWarning() = startFlow(FunnelTransferFundsFlowInfo())

    override fun showAccountCta() = startFlow(OnlineOffersListFlowInfo())

    override fun showProfileDetails(cashProfileInfo: CashProfileInfo) {
        // Shows the unfreeze-card dialog with one Manage Card option whose action opens the manage
        // card profile flow. showProfileTitle builds the same dialog through openManageCardFlow,
        // which has the same body as openManageCardFlowFromDialog.
        UnfreezeCardOptionsDialogBuilder(requireContext(), R.string.cashbackoffers_unfreeze_card_dialog_desc, listOf(
            DialogOption(
                requireActivity().getString(R.string.common_manage_card),
                requireActivity().getString(R.string.manage_card_click_type),
                { openManageCardFlowFromDialog(cashProfileInfo) }
            )
        )).show()
    }

    /**
     * Offers confirmation starts with default arg data plus the profile.
     */
    override fun showProfileStatus(cashProfileInfo: CashProfileInfo) =
        startProfileFlow(
            ProfileBundle.DefaultProfileBundle(
                OffersConfirmationFlowInfo(OffersConfirmationArgData()),
                cashProfileInfo
            )
        )

    /**
     * An explicit Intent built on the host activity and started from the fragment.
     */
    override fun showAccountError() =
        startActivity(Intent(requireActivity(), PersonalInformationActivity::class.java))

    override fun showProfileBalance(cashProfileInfo: CashProfileInfo) =
        startProfileFlow(
            ProfileBundle.DefaultProfileBundle(
                OffersAccountDetailFlowInfo(),
                cashProfileInfo
            )
        )

    /**
     * Fills the embedded transactions adapter used by the BalanceV2 and transactions holders.
     * Nulls are dropped first. Only the six transaction item classes registered in
     * registerTransactionViewHolders have holders on this adapter.
     */
    override fun showTransactions(dashboardItemList: List<*>) =
        transactionsAdapter.replaceItems(dashboardItemList.filterNotNull())

    override fun showAccountRefresh() = startFlow(TransactionHistoryFlowInfo())

    /**
     * Uses the flow navigator's navigateTo with the fragment context instead of startFlow. It is
     * also the action applyScreenArguments takes for KEY_CARD_ACTIVATION.
     */
    override fun hideAccountRefresh() {
        activityComponent.provideFlowNavigator().navigateTo(requireContext(), CardActivationFlowInfo())
    }

    override fun showBalanceError() {
        // The dialog is shown with a transaction on the activity's supportFragmentManager, so it
        // is owned by the activity and not by this fragment. DialogFragment.show commits that
        // transaction.
        AddMoneyDialogFragment.newInstance().show(requireActivity().supportFragmentManager.beginTransaction(), "AddMoneyDialog")
    }

    override fun showRecentTransaction(data: DashboardRedesignRecentTransactionsItem) {
        // Looks for the first recent-transactions item in the current list and copies the new data
        // into that same object, so the item keeps its position. If the list holds no such item,
        // the call changes nothing.
        dashboardAdapter.dataList.forEachIndexed { index, item ->
            if(item is DashboardRedesignRecentTransactionsItem) {
                // Only transactionsList and isFailed are copied. Other fields of the passed item
                // are ignored.
                item.transactionsList = data.transactionsList
                item.isFailed = data.isFailed
                // Rebinding at the index found relies on adapter positions matching dataList
                // indices. For example, a match at index 3 rebinds only row 3.
                dashboardAdapter.notifyItemChanged(index)
                // Returns from the whole method, so at most one item is updated even if several
                // match.
                return
            }
        }
    }

    /**
     * The starting and current scores are read from CSPreferences at the moment of the call, not
     * cached by the fragment.
     */
    override fun hideRecentTransactions() =
        startFlow(ValneRexScoreProgressFlowInfo(
            ValneRexScoreProgressArgData(
                CSPreferences.getStartingScore(), CSPreferences.getCurrentScore()
            )
        ))

    override fun dismissScreen() {
        // Safe-call on activity: when the fragment is already detached, nothing happens.
        activity?.finish()
    }

    /** The refreshed profile shows once the dashboard is loaded again. */
    override fun onProfileRefreshed() = presenter.loadDashboard(false)

    /** The direct deposit screen's manual tab shows the account and routing numbers. */
    override fun showAccountNumber() = startFlow(CashDirectDepositFlowInfo(DirectDepositArgData(false, true)))

    /**
     * Navigates through the flow navigator with the activity, not through startProfileFlow. The
     * target is still a manage card profile bundle.
     */
    override fun showProfileLimits(cashProfileInfo: CashProfileInfo) =
        activityComponent.provideFlowNavigator().navigate(
            requireActivity(),
            ProfileBundle.DefaultProfileBundle(
                ManageCardFlowInfo(),
                cashProfileInfo
            )
        )

    override fun showProfileEmpty() = startFlow(CashDepositFlowInfo())

    override fun hideProfileEmpty() {
        // Removes only the first card reactivation item, the row built by
        // createCardReactivationHolder.
        dashboardAdapter.dataList.forEachIndexed { index, item ->
            if (item is DashboardCardReactivationItem) {
                dashboardAdapter.dataList.removeAt(index)
                dashboardAdapter.notifyItemRemoved(index)
                // Returning straight after removeAt keeps the loop from stepping on through a list
                // it has just shrunk. notifyItemRemoved(index) assumes adapter positions equal
                // indices in dataList.
                return
            }
        }
    }

    override fun showAccountPrompt() {
        // The shipping alert is built on the activity and shown at once.
        CardShippingAlertDialogBuilder(requireActivity())
            .show()
    }

    /**
     * Starts the tooltip activity from the host activity, with true passed to createIntent.
     */
    override fun hideAccountPrompt() = requireActivity().startActivity(CB2ModuleTooltipActivity.createIntent(requireContext(), true))

    override fun showOfferButton(offerInfo: ButtonOnlineOfferInfo, cashProfileInfo: CashProfileInfo) {
        // The tapped offer is handed to the online offer detail flow together with the profile.
        startProfileFlow(
            ProfileBundle.DefaultProfileBundle(
                OnlineOffersDetailFlowInfo(
                    offerInfo
                ), cashProfileInfo
            )
        )
    }

    /**
     * Also reached from the account details dialog's edit option through onAccountOptionsEdit.
     */
    override fun showOfferEmpty() = startFlow(ValneRexStatementsActivityFlowInfo())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs right after super.onAttach, before onViewCreated and therefore before any holder
        // factory reads clientConfigurationManager.
        activityComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holders are registered and the adapter attached before the screen arguments are applied,
        // so a deep-link action never runs before the list exists.
        setupAdapter()
        // A non-null savedInstanceState means the fragment is being restored. In that case the
        // arguments are not applied again, even though the flag was not saved.
        if (savedInstanceState == null && !screenArgumentsApplied) {
            screenArgumentsApplied = true
            applyScreenArguments()
        }
    }

    override fun onDestroyView() {
        // Both adapters are fields and outlive the view. Detaching the adapter here, before
        // super.onDestroyView, stops the RecyclerView from staying attached to an adapter the
        // fragment still holds.
        binding.dashboardRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun showBankingNeeds(needsFirstLoadCopy: BankingNeedsFirstLoadCopy) {
        // Shows the first-load dialog with the copy provided by the presenter.
        BankingFundsLoadDialogBuilder(
            requireContext(),
            needsFirstLoadCopy
        ).show()
    }

    /**
     * Replaces every dashboard row. Nulls are filtered out, and each remaining item's class needs
     * a mapping registered in setupAdapter.
     */
    override fun showAccountItems(dashboardItemList: List<*>) =
        dashboardAdapter.replaceItems(dashboardItemList.filterNotNull())

    override fun showAccountCount(position: Int) {
        // The tooltip lookup waits 200 ms on the RecyclerView's message queue, which gives the
        // list a chance to lay out the row at that position before findViewByPosition is called.
        binding.dashboardRecyclerView.postDelayed(
            { showBalanceTooltip(position) },
            200
        )
    }

    /**
     * Starts an Intent that carries only the action string CASH_CREDIT_BUILDER_TAB.
     */
    override fun showAccountFooter() = startIntent(Intent("CASH_CREDIT_BUILDER_TAB"))

    override fun showProfileTitle(cashProfileInfo: CashProfileInfo) {
        // The same dialog as showProfileDetails. Here the option calls openManageCardFlow.
        UnfreezeCardOptionsDialogBuilder(
            requireContext(),
            R.string.cashbackoffers_unfreeze_card_dialog_desc,
            listOf(
                DialogOption(
                    requireActivity().getString(R.string.common_manage_card),
                    requireActivity().getString(R.string.manage_card_click_type),
                    { openManageCardFlow(cashProfileInfo) }
                )
            )
        ).show()
    }

    /**
     * Starts the same direct deposit flow with the same arguments as showAccountNumber.
     */
    override fun showAccountDivider() = startFlow(CashDirectDepositFlowInfo(DirectDepositArgData(false, true)))

    override fun showBalance(balanceHeaderState: BalanceUiState, balanceInfo: BalanceInfo, balanceBreakdown: BalanceBreakdown) {
        // Same in-place pattern as showRecentTransaction. The first DashboardBalanceItem receives
        // the new info and header state, and its row is rebound. With no such item, nothing
        // changes.
        dashboardAdapter.dataList.forEachIndexed { index, item ->
            if(item is DashboardBalanceItem) {
                item.balanceInfo = balanceInfo
                item.balanceHeaderState = balanceHeaderState
                dashboardAdapter.notifyItemChanged(index)
                // Stops after the first match.
                return
            }
        }
    }

    override fun hideAccountDivider() =
        startFlow(ValneRexActivitySummaryFlowInfo())

    override fun showAccountTip() =
        startFlow(IngoCheckDepositFlowInfo())

    override fun hideAccountTip() {
        // Unlike showAccountSettings, this uses the enrolled disclaimer array, and only index 1
        // gets a link, to the full program terms. Every other entry stays plain.
        startFlow(DisclaimerFlowInfo(
            DisclaimerArgData(
                ArrayList(
                    resources.getStringArray(R.array.disclaimer_enrolled_sesame_cash_array)
                        .mapIndexed { index, s ->
                            if (index == 1) Disclaimer(
                                s,
                                resources.getString(R.string.full_program_terms),
                                resources.getString(R.string.full_program_terms_link)
                            )
                            else Disclaimer(s)
                        }
                )
            )
        ))
    }

    /**
     * Same activity as hideBalanceCard.
     */
    override fun showAccountSpinner() = requireActivity().launchActivity<ManualPaymentFlowActivity>()

    override fun hideAccountSpinner() = startFlow(ValneRexVaultPaymentFlowInfo())

    /**
     * The single messageLoadLayout view is returned for all three roles: message-load view,
     * message view and loading view.
     */
    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override fun getMessageView(): MessageView = binding.messageLoadLayout

    override fun getLoadingView(): LoadingView = binding.messageLoadLayout

    // Opens the first screen whose flag is set in the fragment arguments
    private fun applyScreenArguments() {
        // The flags are tested in a fixed priority order, and the first one set to true wins. Each
        // `?.let` yields its action's result, and any non-null result (Unit included) ends the
        // `?:` chain. An action that evaluated to null would let the next flag be tested as well.
        // A missing key reads as false, and null arguments skip everything. Arguments are never
        // cleared here; onViewCreated calls this only for the first view of a new fragment.
        arguments?.let {
            // First priority: a missed payment opens a dialog on the child fragment manager. Its
            // dismiss callback leads to showAccountHeader and so to the payment flow.
            it.getBoolean("KEY_MISSED_PAYMENT", false)
                .takeIf { isMissedPayment -> isMissedPayment }
                ?.let {
                    MissedPaymentDialogFragment.newInstance(::onMissedPaymentDialogDismissed).show(childFragmentManager, "MISSED_PAYMENT_DIALOG_TAG")
                }
                ?: it.getBoolean("KEY_CB", false)
                    .takeIf { isDeepLink -> isDeepLink }
                    ?.let {
                        // From here on, every branch except the last only calls a presenter
                        // setter. Which screen follows is left to the presenter.
                        presenter.setValneRexDeepLink()
                    }
                ?: it.getBoolean("KEY_CB_ENROLLMENT", false)
                    .takeIf { isEnrollment -> isEnrollment }
                    ?.let { presenter.setValneRexEnrollmentDeepLink() }
                ?: it.getBoolean("KEY_CB_STATEMENTS", false)
                    .takeIf { isStatements -> isStatements }
                    ?.let { presenter.setValneRexStatementsDeepLink() }
                ?: it.getBoolean("KEY_CB_SCORE_PROGRESS", false)
                    .takeIf { isProgress -> isProgress }
                    ?.let { presenter.setCreditScoreProgressDeepLink() }
                ?: it.getBoolean("KEY_DIRECT_DEPOSIT", false)
                    .takeIf { isDirectDeposit -> isDirectDeposit }
                    ?.let { presenter.setCashDirectDepositDeepLink() }
                ?: it.getBoolean("KEY_CASHBACK_OFFERS", false)
                    .takeIf { isCashback -> isCashback }
                    ?.let { presenter.setCashbackOffersDeepLink() }
                ?: it.getBoolean("KEY_PLAID_TRANSFER", false)
                    .takeIf { isPlaidTransfer -> isPlaidTransfer }
                    ?.let { presenter.setPlaidTransferDeepLink() }
                ?: it.getBoolean("KEY_BILL_PAY", false)
                    .takeIf { isBillPay -> isBillPay }
                    ?.let { presenter.setBillPayDeepLink() }
                ?: it.getBoolean("KEY_DEVICE_PROTECTION", false)
                    .takeIf { isProtection -> isProtection }
                    ?.let { presenter.setDeviceProtectionDeepLink() }
                ?: it.getBoolean("KEY_PRICE_PROTECTION", false)
                    .takeIf { isPrice -> isPrice }
                    ?.let { presenter.setPriceProtectionDeepLink() }
                ?: it.getBoolean("KEY_MANAGE_CARD", false)
                    .takeIf { isManage -> isManage }
                    ?.let { presenter.setManageCardDeepLink() }
                ?: it.getBoolean("KEY_ATM_LOCATOR", false)
                    .takeIf { isAtm -> isAtm }
                    ?.let { presenter.setAtmLocatorDeepLink() }
                ?: it.getBoolean("KEY_INSTANT_TRANSFERS", false)
                    .takeIf { isTransfers -> isTransfers }
                    ?.let { presenter.setInstantTransfersDeepLink() }
                ?: it.getBoolean("KEY_CHECK_DEPOSIT", false)
                    .takeIf { isDeposit -> isDeposit }
                    ?.let { presenter.setCheckDepositDeepLink() }
                ?: it.getBoolean("KEY_SETTINGS", false)
                    .takeIf { isSettings -> isSettings }
                    ?.let { presenter.setBrateVoDeepLink() }
                ?: it.getBoolean("KEY_CASH_DEPOSIT", false)
                    .takeIf { isCash -> isCash }
                    ?.let { presenter.setCashDepositDeepLink() }
                ?: it.getBoolean("KEY_MANUAL_PAYMENT", false)
                    .takeIf { isManual -> isManual }
                    ?.let { presenter.setManualPaymentDeepLink() }
                ?:it.getBoolean("KEY_BUILDER_ONLY_ENROLL", false)
                    .takeIf { isBuilder -> isBuilder }
                    ?.let { presenter.setBuilderOnlyEnrollDeepLink() }
                ?:it.getBoolean("KEY_CARD_ACTIVATION", false)
                    .takeIf { isCard -> isCard }
                    ?.let { hideAccountRefresh() }
        }
    }

    /**
     * Finds the row's view at the given adapter position, then the balance TextView inside it, and
     * shows a cancelable tooltip anchored to that TextView. If the row is not laid out or has no
     * such TextView, no tooltip is shown.
     */
    private fun showBalanceTooltip(position: Int) {
        // -1 is RecyclerView.NO_POSITION, which the presenter can pass when no balance row exists.
        if (position != -1) {
            val view = binding.dashboardRecyclerView.layoutManager
                ?.findViewByPosition(position)?.findViewById<TextView>(R.id.tv_cb_balance)
            view?.let {
                Tooltip.Builder(it, R.style.CashTooltip)
                    .setText(getString(R.string.credit_booster_securitized_tooltip))
                    .setCancelable(true)
                    .build()
                    .show()
            }
        }
    }

    private fun openValneRexFunding() = startFlow(ValneRexFundingFlowInfo())

    private fun openValneRexPaymentHistory() = startFlow(ValneRexPaymentHistoryFlowInfo())

    private fun openValneRexWithdraw() = startFlow(ValneRexWithdrawActivityFlowInfo())

    private fun setupAdapter() {
        // A plain top-to-bottom list. The context is non-null here because onViewCreated runs
        // while the fragment is attached.
        binding.dashboardRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Each mapping ties one item class to a factory lambda. The adapter calls the lambda only
        // when it needs a new holder for that class, so the factories run later, during layout.
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardTitleItem::class.java
            ) { parent -> createTitleHolder(parent) })
        // The plain transfer money item gets the banking add-money holder, which is configured
        // from clientConfigurationManager.
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardTransferMoneyItem::class.java
            ) { parent ->
                createTransferMoneyHolder(parent)
            })
        // The accumulative segment variant gets AddMoneyViewHolder, whose buttons go to the
        // unfunded transfer and disclaimer actions.
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardAccumulativeSegmentTransferMoneyItem::class.java
            ) { parent ->
                createSegmentTransferHolder(parent)
            })
        // The variation variant gets ValneRexBannerViewHolder, whose buttons go to load funds and
        // disclaimers.
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardVariationTransferMoneyItem::class.java
            ) { parent ->
                createVariationTransferHolder(parent)
            })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardSetCardPinItem::class.java
            ) { parent ->
                createSetCardPinHolder(parent)
            })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardBuilder2ModuleItem::class.java
            ) { parent ->
                createBuilder2ModuleHolder(parent)
            })
        // The older shipping address item gets ShippingAddressViewHolder, and the redesign item
        // below gets CardShipmentViewHolder.
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardCardShipmentAddressItem::class.java
            ) { parent -> createCardShipmentAddressHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardRedesignCardShipmentAddressItem::class.java
            ) { parent -> createRedesignCardShipmentHolder(parent) })
        // This holder embeds transactionsAdapter, so it shows whatever showTransactions last
        // supplied.
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardBalanceV2Item::class.java
            ) { parent -> createBalanceV2Holder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardGreendotUnfundedItem::class.java
            ) { parent -> createGreendotUnfundedHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardValneRexNotificationItem::class.java
            ) { parent -> createValneRexNotificationHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardFeaturedOffersItem::class.java
            ) { parent -> createFeaturedOffersHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                UnEnrolledDashboardOffersItem::class.java
            ) { parent -> createUnenrolledOffersHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardOnboardingTaskContainerItem::class.java
            ) { parent -> createOnboardingTaskHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardValneRexAccountActionCardItem::class.java
            ) { parent -> createValneRexAccountActionHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardExpNotFundedItem::class.java
            ) { parent -> createExpNotFundedHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardValneRexSetupStepsItem::class.java
            ) { parent ->
                createBuilder2SetupStepsHolder(parent)
            })
        // The simple and full balance items use different holders. Both refresh callbacks end in
        // presenter.loadProfileForCards.
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardSimpleValneRexBalance::class.java
            ) { parent -> createSimpleValneRexHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardValneRexBalance::class.java
            ) { parent ->
                createValneRexBalanceHolder(parent)
            })
        // Also embeds the shared transactionsAdapter.
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardValneRexTransactionsItem::class.java
            ) { parent -> createValneRexTransactionsHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardValneRexPaymentSummaryItem::class.java
            ) { parent -> createValneRexPaymentSummaryHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardValneRexHeaderItem::class.java
            ) { parent -> createValneRexHeaderHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardRedesignRecentTransactionsItem::class.java
            ) { parent -> createRedesignRecentTransactionsHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardBalanceRedesignItem::class.java
            ) { parent -> createRedesignBalanceHolder(parent) })
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardBuilder2EnrollItem::class.java
            ) { parent ->
                createBuilder2EnrollHolder(parent)
            })
        // The item that hideProfileEmpty removes from the list.
        dashboardAdapter.registerViewHolder(
            ViewTypeMapping(
                DashboardCardReactivationItem::class.java
            ) { parent ->
                createCardReactivationHolder(parent)
            })

        // The transaction holder types are registered before the dashboard adapter is attached. So
        // BalanceV2ViewHolder and ValneRexTransactionsHolder always receive a
        // transactionsAdapter that already knows its item classes.
        registerTransactionViewHolders()

        // Attached only after every mapping above and the transaction mappings are in place, so
        // the first layout pass finds a factory for each registered class.
        binding.dashboardRecyclerView.adapter = dashboardAdapter

    }

    private fun registerTransactionViewHolders() {
        // Registers the six row types of the embedded transaction list. These mappings go on
        // transactionsAdapter, not on the dashboard adapter.
        transactionsAdapter.registerViewHolder(
            ViewTypeMapping(
                TransactionDateHeaderItem::class.java
            ) { parent -> createTransactionDateHeaderHolder(parent) }
        )
        transactionsAdapter.registerViewHolder(
            ViewTypeMapping(
                TransactionItem::class.java
            ) { parent -> createTransactionHolder(parent) }
        )
        transactionsAdapter.registerViewHolder(
            ViewTypeMapping(
                TransactionFooterItem::class.java
            ) { parent -> createTransactionFooterHolder(parent) }
        )
        transactionsAdapter.registerViewHolder(
            ViewTypeMapping(
                TransactionPendingReloadItem::class.java
            ) { parent -> createPendingReloadHolder(parent) }
        )
        transactionsAdapter.registerViewHolder(
            ViewTypeMapping(
                TransactionRecentReloadItem::class.java
            ) { parent -> createRecentReloadHolder(parent) }
        )
        // The shimmering item has a holder without callbacks, like the date header.
        transactionsAdapter.registerViewHolder(
            ViewTypeMapping(
                TransactionShimmeringItem::class.java
            ) { parent ->
                createTransactionShimmerHolder(parent)
            }
        )
    }

    /**
     * Bound references such as `presenter::onCardActivateCtaClick` capture the presenter instance
     * current when the holder is built, not when it is clicked.
     */
    private fun buildCardActivateViewHolder(parent: ViewGroup) = CardActivationModule(
        parent,
        presenter::onCardActivateCtaClick,
        presenter::onCardActivateModuleClose,
        presenter::trackSeenModule
    )

    /**
     * The see-more tap and the seen-tracking both go straight to the presenter.
     */
    private fun buildBuilder2EnrollViewHolder(parent: ViewGroup) = DashboardBuilder2EnrollViewHolder(
        parent,
        presenter::onBuilderEnrollSeeMoreClick,
        presenter::trackSeenModule
    )

    /**
     * Balance module actions pass through onRedesignBalanceAction to
     * presenter.onCashBalanceModuleAction unchanged.
     */
    private fun buildRedesignBalanceModuleViewHolder(parent: ViewGroup) = CashBalanceViewHolder(
        parent,
        ::onRedesignBalanceAction,
        presenter::trackSeenModule
    )

    /**
     * The see-all tap is tracked by string resource, and an offer tile tap forwards the offer and
     * its click type.
     */
    private fun buildRedesignDashboardCashbackOffersViewHolder(parent: ViewGroup) = FeaturedOffersViewHolder(
        parent,
        ::onOffersSeeAll,
        ::onOnlineOfferClicked,
        presenter::trackSeenModule
    )

    /**
     * The module copy is read from clientConfigurationManager each time a holder is created, not
     * once per fragment.
     */
    private fun buildRedesignUnenrolledCashbackOffersViewHolder(parent: ViewGroup) = CashbackOffersUnenrolledViewHolder(
        parent,
        clientConfigurationManager.getCashbackOffersUnenrolledModuleCopy(),
        ::onUnenrolledOffersTapped,
        presenter::trackSeenModule
    )

    /**
     * Hiding the shipment card goes to the same presenter call as dismissing the account action
     * card.
     */
    private fun buildRedesignCardShipmentViewHolder(parent: ViewGroup) = CardShipmentViewHolder(
        parent,
        presenter::onHideModuleClick,
        presenter::trackSeenModule
    )

    /**
     * Both the transactions refresh and the cashback offers refresh are wired here. They go to
     * onClickReload and onClickViewAllTransactions respectively.
     */
    private fun buildRedesignRecentTransactionsViewHolder(parent: ViewGroup) = RecentTransactionsViewHolder(
        parent,
        ::onRecentTransactionSelected,
        ::onRecentTransactionsRefresh,
        ::onCashbackOffersRefresh,
        presenter::trackSeenModule
    )

    private fun buildRedesignSetCardPinViewHolder(parent: ViewGroup) = SetCardPinViewHolder(
        parent,
        ::onSetCardPinTapped,
        presenter::trackSeenModule
    )

    private fun createFeaturedOffersHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        buildRedesignDashboardCashbackOffersViewHolder(parent)

    private fun createUnenrolledOffersHolder(parent: ViewGroup): BaseItemViewHolder<*> =
        buildRedesignUnenrolledCashbackOffersViewHolder(parent)

    private fun createCardShipmentAddressHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Its tap opens the card-on-the-way dialog through the presenter.
        return ShippingAddressViewHolder(parent, ::onFundingTapped)
    }

    private fun createRedesignCardShipmentHolder(parent: ViewGroup) : BaseItemViewHolder<*> =
        buildRedesignCardShipmentViewHolder(parent)

    private fun createSetCardPinHolder(parent: ViewGroup) : BaseItemViewHolder<*> =
        buildRedesignSetCardPinViewHolder(parent)

    private fun createBuilder2ModuleHolder(parent: ViewGroup) : BaseItemViewHolder<*> =
        Builder2ModuleViewHolder(
            parent,
            presenter::trackSeenModule,
            presenter::onBuilder2ModuleTooltipClick,
            presenter::onBuilder2ModuleChangePaymentMethodClick,
            presenter::onBuilder2ModuleMakeManualPaymentClick,
            presenter::onBuilder2ModuleViewStatementClick,
            presenter::onOpenCloseBuilderModule
        )

    private fun createOnboardingTaskHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // This holder takes no callbacks.
        return MineLixViewHolder(parent)
    }

    private fun createVariationTransferHolder(parent: ViewGroup) : BaseItemViewHolder<*> =
        ValneRexBannerViewHolder(
            parent,
            ::onVariationTransferPrimary,
            ::onVariationTransferSecondary,
            presenter::trackSeenModule
        )

    private fun createSegmentTransferHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Primary goes to the unfunded transfer, the same action as the Greendot retry, and
        // secondary to the unfunded disclaimer.
        return AddMoneyViewHolder(
            parent,
            ::onSegmentPrimary,
            ::onSegmentSecondary,
            presenter::trackSeenModule
        )
    }

    private fun createTransferMoneyHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Five local strings, title, cell title, description and two button labels, are handed to
        // the configuration manager, which returns the module config the holder uses.
        val bankingConfig = clientConfigurationManager.getBankingAddMoneyModule(
            resources.getString(R.string.transfer_funds_nav_title),
            resources.getString(R.string.dashboard_no_first_load_cell_title),
            resources.getString(R.string.dashboard_no_first_load_cell_description),
            resources.getString(R.string.dashboard_no_first_load_cell_primary_button),
            resources.getString(R.string.dashboard_no_first_load_cell_secondary_button)
        )
        return BankingAddMoneyViewHolder(
            parent,
            bankingConfig,
            ::onTransferMoneyPrimary,
            ::onTransferMoneySecondary,
            presenter::trackSeenModule
        )
    }

    private fun createGreendotUnfundedHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Retry goes to the unfunded transfer action through the presenter.
        return GreendotUnfundedViewHolder(parent, ::onGreendotRetryTapped)
    }

    private fun createValneRexNotificationHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Both notification actions are resolved in onValneRexNotificationAction.
        return ValneRexNotificationViewHolder(parent, ::onValneRexNotificationAction)
    }

    private fun createBalanceV2Holder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // The needs-first-load copy is built from local strings at holder creation. The same
        // transactionsAdapter instance is shared with ValneRexTransactionsHolder.
        return BalanceV2ViewHolder(
            parent,
            clientConfigurationManager.getNeedsFirstLoadCopy(
                resources.getString(R.string.needs_first_load_alert_title),
                resources.getString(R.string.needs_first_load_alert_description),
                resources.getString(R.string.load_payroll_alert_button_title),
                resources.getString(R.string.needs_first_load_alert_link_bank_account_action_title),
                resources.getString(R.string.needs_first_load_alert_primary_button_title)
            ),
            transactionsAdapter,
            ::onBalanceHeaderSelected,
            ::onBalanceStateSelected,
            ::onBalanceRetryTapped,
            ::onBalanceBreakdownSelected
        )
    }

    private fun createTitleHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        return CardTitleViewHolder(parent)
    }

    private fun createTransactionHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        return TransactionViewHolder(parent, 2)
    }

    private fun createTransactionDateHeaderHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        return TransactionDateHeaderViewHolder(parent)
    }

    private fun createTransactionShimmerHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        return TransactionShimmeringViewHolder(parent)
    }

    private fun createCardReactivationHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        return buildCardActivateViewHolder(parent)
    }

    private fun createTransactionFooterHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Footer taps open all transactions through the presenter.
        return TransactionFooterViewHolder(parent, ::onTransactionFooterTapped)
    }

    private fun createRecentReloadHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Recent and pending reload retries both call presenter.onClickReload.
        return TransactionRecentReloadViewHolder(parent, ::onRecentReloadRetry)
    }

    private fun createPendingReloadHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        return TransactionPendingReloadViewHolder(parent, ::onPendingReloadRetry)
    }

    private fun createValneRexBalanceHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Refresh reloads the profile for cards, and banner actions go through
        // onBalanceBannerAction.
        return ValneRexBalanceViewHolder(parent, ::onValneRexBalanceRefresh, ::onBalanceBannerAction)
    }

    private fun createSimpleValneRexHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        return SimpleBalanceViewHolder(parent, ::onValneRexRefresh)
    }

    private fun createExpNotFundedHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Retry goes to the transfer money button action, the same action as the banking add-money
        // primary button.
        return BraneTraViewHolder(parent, ::onExpNotFundedRetry)
    }

    private fun createRedesignRecentTransactionsHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        return buildRedesignRecentTransactionsViewHolder(parent)
    }

    private fun createRedesignBalanceHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        return buildRedesignBalanceModuleViewHolder(parent)
    }

    private fun createValneRexAccountActionHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Dismiss and secondary map to different presenter calls. See onCardActionDismissed.
        return AccountActionCardViewHolder(parent, ::onCardActionDismissed, ::onCardActionSecondary)
    }

    private fun createBuilder2EnrollHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        return buildBuilder2EnrollViewHolder(parent)
    }

    private fun createBuilder2SetupStepsHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Continue and seen-tracking are bound straight to the presenter.
        return SetupStepsViewHolder(parent, presenter::onContinueBuildingCreditClick, presenter::trackSeenModule)
    }

    private fun createValneRexTransactionsHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Seen events go through onValneRexModuleViewed, which passes module type and vertical
        // unchanged.
        return ValneRexTransactionsHolder(parent, transactionsAdapter, ::onValneRexModuleViewed)
    }

    private fun createValneRexPaymentSummaryHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        return PaymentStatusCardViewHolder(parent, ::onPaymentSummaryTapped)
    }

    private fun createValneRexHeaderHolder(parent: ViewGroup) : BaseItemViewHolder<*> {
        // Header toggles reload the profile for cards through onValneRexHeaderToggled.
        return ValneRexHeaderHolder(parent, ::onValneRexHeaderToggled)
    }

    private fun onSetCardPinTapped() { presenter.onClickSetCardPinButton() }

    private fun onValneRexNotificationAction(action: ValneRexNotificationAction) =
        when(action) {
            ValneRexNotificationAction.VIEW_SUMMARY ->  presenter.onClickAccountInfo()
            // APPROVE_AND_PAY triggers the presenter's data refresh, not a payment flow opened in
            // this fragment.
            ValneRexNotificationAction.APPROVE_AND_PAY ->  presenter.onClickDataRefresh()
        }

    private fun onBalanceBannerAction(action: BalanceBannerAction) =
        when(action) {
            BalanceBannerAction.VIEW_SUMMARY ->  presenter.onClickAccountInfo()
            BalanceBannerAction.APPROVE_AND_PAY ->  presenter.onClickDataRefresh()
            // Handled by presenter.onClickNotifications.
            BalanceBannerAction.INCREASE_UTILIZATION -> presenter.onClickNotifications()
        }

    /**
     * Dismissing the action card hides the module. The secondary button goes to onClickDismiss
     * instead.
     */
    private fun onCardActionDismissed() = presenter.onHideModuleClick()

    private fun onCardActionSecondary() = presenter.onClickDismiss()

    /**
     * The account details dialog's action option opens the funding flow.
     */
    private fun onAccountOptionsAction() = openValneRexFunding()

    /**
     * The edit option reuses showOfferEmpty, which opens the statements flow.
     */
    private fun onAccountOptionsEdit() = showOfferEmpty()

    private fun onFundingTapped() = presenter.onClickCardOnTheWayDialog()

    private fun onExpNotFundedRetry() = presenter.onClickTransferMoneyButton()

    /**
     * Only the transaction id is forwarded. The presenter may answer with openCashbackTransaction.
     */
    private fun onRecentTransactionSelected(item: TransactionItem) =  presenter.onCashbackTransactionClicked(item.transactionId)

    private fun onVariationTransferPrimary() = presenter.onClickLoadFunButton()

    private fun onBalanceHeaderSelected(it: BalanceUiState) = presenter.onCashCardClicked(it)

    private fun onBalanceStateSelected(it: BalanceUiState) = presenter.onContinueClicked(it)

    private fun onBalanceBreakdownSelected(it: BalanceBreakdown) = presenter.onBalanceBreakdownChanged(it)

    private fun onVariationTransferSecondary() = presenter.onClickDisclaimersButton()

    private fun onSegmentPrimary() = presenter.onClickUnfundedTransfer()

    private fun onSegmentSecondary() = presenter.onClickUnfundedDisclaimer()

    private fun onRecentReloadRetry() = presenter.onClickReload()

    /**
     * Pending and recent reload retries behave the same.
     */
    private fun onPendingReloadRetry() = presenter.onClickReload()

    private fun onTransferMoneyPrimary() = presenter.onClickTransferMoneyButton()

    private fun onTransferMoneySecondary() = presenter.onClickDisclaimersButton()

    private fun onGreendotRetryTapped() = presenter.onClickUnfundedTransfer()

    /**
     * One of three holder callbacks (balance refresh, simple refresh, header toggle) that all call
     * loadProfileForCards.
     */
    private fun onValneRexBalanceRefresh() = presenter.loadProfileForCards()

    private fun onValneRexModuleViewed(moduleType: String, vertical: String) = presenter.trackSeenModule(moduleType, vertical)

    private fun onTransactionFooterTapped() = presenter.onClickViewAllTransactions()

    /**
     * This refresh opens the view-all-transactions action, the same one as the footer tap.
     */
    private fun onCashbackOffersRefresh() = presenter.onClickViewAllTransactions()

    /**
     * Expanding and collapsing both reload the profile for cards.
     */
    private fun onValneRexHeaderToggled(expanded: Boolean) = presenter.loadProfileForCards()

    /**
     * The tap is reported to the presenter as a string resource id.
     */
    private fun onOffersSeeAll() = presenter.onClickStringTrack(R.string.cashredesign_see_all_offers)

    private fun onOnlineOfferClicked(offerInfo: ButtonOnlineOfferInfo, clickType: String) =
        presenter.onClickActiveOfferTile(offerInfo,clickType)

    private fun onPaymentSummaryTapped() = presenter.onClickPaymentTransactions()

    private fun onUnenrolledOffersTapped() =  presenter.onClickCashBackOffers()

    private fun onRedesignBalanceAction(it: CashBalanceModuleAction) = presenter.onCashBalanceModuleAction(it)

    private fun onValneRexRefresh() = presenter.loadProfileForCards()

    /**
     * Only the balance info is reloaded, not the whole dashboard.
     */
    private fun onBalanceRetryTapped() = presenter.loadBalanceInfo()

    /**
     * The dialog's manage card option opens the withdraw flow.
     */
    private fun onManageCardTapped() =  openValneRexWithdraw()

    private fun onValneRexSetupTapped() =  showNotifications()

    /**
     * Chains through showAccountHeader, so dismissing the missed-payment dialog starts the payment
     * flow.
     */
    private fun onMissedPaymentDialogDismissed() = showAccountHeader()

    private fun onPaymentHistoryTapped()  = openValneRexPaymentHistory()

    /**
     * The recent transactions refresh maps to the same reload as the transaction retry rows.
     */
    private fun onRecentTransactionsRefresh() =  presenter.onClickReload()

    /**
     * Same body as openManageCardFlow. One is used by showProfileDetails, the other by
     * showProfileTitle.
     */
    private fun openManageCardFlowFromDialog(cashProfileInfo: CashProfileInfo) =
        startProfileFlow(ProfileBundle.DefaultProfileBundle(ManageCardFlowInfo(), cashProfileInfo))

    private fun openManageCardFlow(cashProfileInfo: CashProfileInfo) =
        startProfileFlow(ProfileBundle.DefaultProfileBundle(ManageCardFlowInfo(), cashProfileInfo))
}
