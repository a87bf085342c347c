package com.calravex.ui.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.AutoLoan
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.simulator.ScoreSimulatorActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.banner.DeepLinkBannerViewHolder
import com.calravex.ui.items.builder2enroll.Builder2EnrollViewHolder
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.featuread.FeaturedAdViewHolderV2
import com.calravex.ui.items.footer.FooterViewHolder
import com.calravex.ui.items.dorvirel.LexingtonLawRedesignViewHolder
import com.calravex.ui.items.loanoffer.AutoLoanOfferItem
import com.calravex.ui.items.loanoffer.AutoLoanRefinanceItem
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsBottomSheet
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.items.plusoverviewbanner.PlusOverviewBannerViewHolder
import com.calravex.ui.items.successbanner.SuccessBannerViewController
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneFlow
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.Constants
import com.calravex.util.extensions.asString
import com.calravex.util.extensions.format
import com.calravex.util.hasCreditScore
import app.binding.OverviewRedesignBinding
import grade.GradeItem
import java.util.Calendar

class OverviewRedesignFragment : CreditCardsOffersFragment() {
    lateinit var viewModelFactory: ViewModelFactory

    private var hasAnimated = false
    private var adapter: GradeItem? = null
    private lateinit var binding: OverviewRedesignBinding
    /**
     * The launcher is registered as a property initializer because AndroidX requires registration
     * before the fragment is created.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onEmailOrPhoneVerificationResult(result)
        }

    private fun showAccountDetails(item: AccountDetailsItem?) {
        item?.let {
            AccountDetailsBottomSheet.showAccountDetailsBottomSheet(
                childFragmentManager,
                it,
                viewModel,
            )
        }
    }

    private fun refreshItem(item: Any?) {
        recyclerViewAdapter.notifyItemChanged(recyclerViewAdapter.dataList.indexOf(item))
    }

    private fun navigateToCreditCardBoosterEnrollment() {
        calraVexActivity?.navigateToCreditCardBoosterEnrollment()
    }

    private fun onExperianRefreshClick() {
        viewModel.refreshBureau(Constants.Bureau.EXPERIAN)
    }

    private fun onEmailOrPhoneVerificationResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val flow =
                result.data?.extras?.let {
                    // The class-aware BundleCompat call reads the serializable the same way on
                    // every API level. A missing or mistyped "flow" entry gives null.
                    BundleCompat.getSerializable(it, "flow", VerifyEmailPhoneFlow::class.java)
                }
                    ?: return

            when (flow) {
                VerifyEmailPhoneFlow.PHONE ->
                    (activity as? SuccessBannerViewController)?.showSuccessBanner(
                        title = getString(R.string.overview_redesign_verify_email_phone_phone_success_notification_title),
                        body = getString(R.string.overview_redesign_verify_email_phone_phone_success_notification_body),
                    )

                VerifyEmailPhoneFlow.EMAIL ->
                    (activity as? SuccessBannerViewController)?.showSuccessBanner(
                        title = getString(R.string.overview_redesign_verify_email_phone_email_success_notification_title),
                        body = getString(R.string.overview_redesign_verify_email_phone_email_success_notification_body),
                    )
            }
        }

        // This runs for every result, including cancelled ones. It is skipped only when an OK
        // result carries no "flow" extra, because of the early return above.
        viewModel.onEmailOrPhoneVerified()
    }

    private fun onExperianCheckClick() {
        viewModel.onBureauScoreDialClicked(Constants.Bureau.EXPERIAN)
    }

    private fun onRecheckClick() {
        viewModel.onShowHelpClicked()
    }

    private fun onLimitedCreditHistoryTooltip() {
        viewModel.showZeroStateTooltip()
    }

    private fun selectExperianBureau() {
        // Reads the previous selection before selectBureau changes it. The cast assumes
        // factorsState currently holds an OverviewState and throws otherwise, including when it is
        // null.
        val wasAlreadySelected =
            (viewModel.factorsState.value as OverviewRedesignViewModel.OverviewState).selectedBureau ==
                Constants.Bureau.EXPERIAN

        // Show the breakdown while the already selected dial animates, or when switching
        // from another bureau while the breakdown is hidden
        val shouldShow =
            if (binding.experianBureauScoreView.isDialAnimating && wasAlreadySelected) {
                true
            } else {
                !wasAlreadySelected && binding.creditFactorBreakdownViewContainer.visibility != View.VISIBLE
            }

        // Selection is updated before the page score is reported, so the view model sees Experian
        // as current when onPageSelected arrives.
        viewModel.selectBureau(Constants.Bureau.EXPERIAN)
        viewModel.onPageSelected(binding.experianBureauScoreView.score)
        toggleCreditFactorBreakdown(shouldShow, binding.experianBureauScoreView)
    }

    private fun updatePieChartDate(state: OverviewRedesignViewModel.OverviewState) = with(binding.factorBreakdown) {
        setAsOfText(
            when {
                state.stepIndex.hasCreditScore() -> {
                    val asOfDate = when (state.selectedBureau) {
                        Constants.Bureau.EQUIFAX ->
                            state.scoreDialsModule
                                ?.additionalData
                                ?.dorbeRaRefreshDate
                                ?.equifax
                                ?.format("MM/dd/yyyy")

                        Constants.Bureau.EXPERIAN ->
                            state.scoreDialsModule
                                ?.additionalData
                                ?.dorbeRaRefreshDate
                                ?.experian
                                ?.format("MM/dd/yyyy")

                        // TransUnion and the combined view have no refresh date here, so they show
                        // today's date in the same MM/dd/yyyy form.
                        Constants.Bureau.TRANS_UNION ->
                            Calendar.getInstance().time.format("MM/dd/yyyy")

                        Constants.Bureau.ALL ->
                            Calendar.getInstance().time.format("MM/dd/yyyy")

                    }
                    getString(R.string.overview_redesign_pie_chart_as_of, asOfDate)
                }

                else -> {
                    getString(R.string.overview_redesign_pie_chart_limited_credit_history)
                }
            },
        )

        // The tooltip listener is only attached when there is no credit score. Otherwise the
        // tooltip is just hidden.
        if (!state.stepIndex.hasCreditScore()) {
            binding.factorBreakdown.setLimitedCreditHistoryTooltipVisibility(true)
            binding.factorBreakdown.setLimitedCreditHistoryTooltipListener {
                onLimitedCreditHistoryTooltip()
            }
        } else {
            binding.factorBreakdown.setLimitedCreditHistoryTooltipVisibility(false)
        }
    }


    private fun refreshData() {
        handleInitialDeepLink()
        viewModel.checkIfUserCanPurchasePelriRo()
    }

    private fun updateItems(state: OverviewRedesignViewModel.OverviewState) {
        binding.recyclerView.setBackgroundResource(
            if (state.selectedFactor == null) R.color.N005_N500 else R.color.new_n000_n450,
        )

        // Works on a copy so the banner insert never alters the list held in the state.
        val items = state.recyclerItems.toMutableList()

        val banner =
            state.secondaryAction.let {
                if (state.screenState == OverviewRedesignViewModel.ScreenState.CURRENT &&
                    state.selectedFactor == null
                    && state.secondaryAction?.label != "AboveDial"
                ) state.secondaryAction else null
            }

        banner?.let {
            val gradeItemIndex = items.indexOfFirst { it is GradeItem }
            // The banner goes right after the first GradeItem, so a GradeItem at index 2 puts the
            // banner at 3. Without a GradeItem it goes to the top at 0.
            val insertPosition = if (gradeItemIndex != -1) gradeItemIndex + 1 else 0
            items.add(insertPosition, it)
        }
        // Runs on every state update, so each OfferTrackingEvent or AnalyticsCardItem is reported
        // each time the list is rebuilt.
        items.forEach {
            if (it is OfferTrackingEvent || it is AnalyticsCardItem) {
                viewModel.trackViewOffer(it as AnalyticsItem)
            }

            when (it) {
                is CreditCardDataItem -> viewModel.onSaveCardClicked(it)
            }
        }

        // The banner and tracking steps above must finish before the adapter receives the list.
        recyclerViewAdapter.replaceItems(items)
    }

    private fun createBuilder2EnrollViewHolder(parent: ViewGroup): BaseItemViewHolder =
        Builder2EnrollViewHolder(parent, viewModel::onBuilder2EnrollClick)

    private fun createPlusOverviewBannerViewHolder(parent: ViewGroup): BaseItemViewHolder =
        PlusOverviewBannerViewHolder(parent, viewModel::onPlusOverviewBannerClick)

    private fun createLexingtonLawViewHolder(parent: ViewGroup): BaseItemViewHolder =
        LexingtonLawRedesignViewHolder(
            parent,
            viewModel::onLexingtonLawCtaClick,
            viewModel::onLexingtonLawPhoneClick,
            viewModel::onLexingtonLawDisclaimerClick,
        )

    private fun createFooterViewHolder(parent: ViewGroup): BaseItemViewHolder =
        FooterViewHolder(parent, viewModel)

    private fun createDeepLinkBannerViewHolder(parent: ViewGroup): BaseItemViewHolder =
        DeepLinkBannerViewHolder(parent, viewModel)

    private fun createFeaturedAdViewHolder(parent: ViewGroup): BaseItemViewHolder =
        FeaturedAdViewHolderV2(parent, viewModel)

    private fun provideViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    private fun onCurrentTabClick(view: View) {
        viewModel.onCurrentTabClicked()
        // A tap on the current tab toggles only while hasAnimated is true, that is, after a toggle
        // has already switched to potential.
        if (hasAnimated) {
            toggleCurrentPotentialTab()
        }
    }

    private fun onTabToggleClick(view: View) {
        toggleCurrentPotentialTab()
    }

    private fun toggleCurrentPotentialTab() {
        if (!hasAnimated) {
            binding.footerText.text = getString(R.string.label_current)
            binding.potentialButton.setVisibility(if (!hasAnimated) View.VISIBLE else View.GONE)
            binding.inactivePotentialButton.setVisibility(if (hasAnimated) View.VISIBLE else View.GONE)
            binding.pbPotentialLoading.setVisibility(
                if (hasAnimated) View.VISIBLE else View.GONE,
            )
            viewModel.onPotentialTabSelected()
        } else {
            binding.footerText.text =
                getString(R.string.overview_redesign_tabs_potential)
            binding.potentialButton.setVisibility(if (hasAnimated) View.VISIBLE else View.GONE)
            binding.inactivePotentialButton.setVisibility(if (hasAnimated) View.VISIBLE else View.GONE)
            binding.pbPotentialLoading.setVisibility(
                if (!hasAnimated) View.VISIBLE else View.GONE,
            )

            viewModel.onCurrentTabSelected()
            binding.infoLayout.announceForAccessibility(getString(R.string.a11y_announce_current_loaded))

        }
        // The flag flips after every call, so successive calls alternate between the two branches
        // above.
        hasAnimated = !hasAnimated
    }

    private fun onLoanOfferClick(item: LoanOfferItem) {
        val offer = item.offer
        // Only AutoLoan offers start an application. Other offer types are ignored.
        if (offer is AutoLoan) {
            handleClickApply(
                offer,
                (item.offerProperties.moduleIndex).asString(),
                (item.offerProperties.offerIndex).asString(),
            )
        }
    }

    private fun onAutoLoanOfferClick(item: AutoLoanOfferItem) {
        val autoLoanOfferSelected = item.offer
        handleAutoLoanSelection(
            autoLoanOfferSelected,
            true,
            item.offerProperties.firstOrNull()?.moduleIndex.asString(),
            item.offerProperties.firstOrNull()?.offerIndex.asString(),
            false,
        )
    }

    private fun onAutoLoanRefinanceClick(item: AutoLoanRefinanceItem) {
        val autoLoanOfferSelected = item.offer

        handleAutoLoanSelection(
            autoLoanOfferSelected,
            false,
            item.moduleProperties?.moduleIndex.toString(),
            null,
            true,
        )
    }

    private fun openScoreSimulator() {
        calraVexActivity?.let { activity ->
            Intent(
                activity,
                ScoreSimulatorActivity::class.java,
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(this)
            }
        }
    }

    private fun showAdvertiserDisclosure() {
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    private fun navigateToMainScreen() {
        // Assumes the host activity is a MainActivity. The cast throws for any other host or for
        // null.
        val mainActivity = calraVexActivity as MainActivity
        mainActivity.openChat()
    }
}
