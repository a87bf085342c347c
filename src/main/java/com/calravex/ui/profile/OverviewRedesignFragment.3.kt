package com.calravex.ui.profile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.OverviewRedesignBinding
import com.calravex.R
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.sdk.model.API.personalizationmodule.PotentialAllBureauScoresCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.activities.NotificationDetailActivity
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormArgData
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormFlowInfo
import com.calravex.ui.credit.plprequal.module.PersonalLoanHighScoreApplicationReason
import com.calravex.ui.credit.premium.onboarding.PremiumOnboardingActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.actions.ActionsCardViewHolder
import com.calravex.ui.items.collapsibletext.CollapsibleTextViewHolder
import com.calravex.ui.items.creditusage.CreditUsageCardViewHolder
import com.calravex.ui.items.headerseemore.HeaderSeeMoreViewHolder
import com.calravex.ui.items.paymenthistory.PaymentHistoryCardViewHolder
import com.calravex.ui.items.seemore.SeeMoreViewHolder
import com.calravex.ui.items.tips.profile.ProfileTipsViewHolder
import com.calravex.ui.views.BureauScoreView
import com.calravex.util.Constants
import com.calravex.util.HomeLoanType
import navigation.trackAndOpenVm
import adapter.BaseItemViewHolder
import grade.GradeItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OverviewRedesignFragment :
    CreditCardsOffersFragment() {

    lateinit var devToolsEnvironment: DevToolsEnvironment

    private val items: MutableList<Any> = mutableListOf()

    private lateinit var binding: OverviewRedesignBinding
    private lateinit var adapter: GradeItem
    /**
     * Result launchers must be registered before the fragment is created, which is why they are
     * property initializers. Their results are ignored.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private val accountMixLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private val notificationDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private var hasAnimated: Boolean = false

    private fun announceFactorLoading() {
        binding.infoLayout.announceForAccessibility(getString(R.string.a11y_announce_factor_loading))
        // The announcement comes before the list is emptied, so screen reader users hear that
        // factors are loading while the old items are dropped.
        items.clear()
    }

    private fun openDetailsAndDashboard(alert: CreditMonitoringAlert) {
        val launcher = notificationDetailLauncher
        val intent = Intent(requireActivity(), NotificationDetailActivity::class.java)
        intent.putExtra("param_alert", alert)
        launcher.launch(intent)
    }

    /**
     * Navigate to the appropriate screen based on the explore offer type.
     */
    private fun navigateToExploreOffer(offerType: ExploreOfferType?) {
        // The cast throws if the host is not a MainActivity or if no activity is returned. A null
        // offerType falls through to the general offers screen.
        val activity = getCalraVexActivity() as MainActivity

        when (offerType) {
            ExploreOfferType.IDENTITY_PROTECTION -> openMainActivityNavigation()
            ExploreOfferType.CREDIT_CARD -> activity.openCreditCardOffers()
            ExploreOfferType.PERSONAL_LOAN -> activity.openPersonalLoansOffers()
            ExploreOfferType.SAVINGS -> activity.openOffersTab(0)
            ExploreOfferType.CHECKING -> activity.openOffersTab(1)
            ExploreOfferType.AUTO_INSURANCE -> activity.openAutoInsuranceOffers()
            ExploreOfferType.HOME_PURCHASE -> activity.openHomeLoanOffers(HomeLoanType.NEW_HOME)
            ExploreOfferType.HOME_REFINANCE -> activity.openHomeLoanOffers(HomeLoanType.REFINANCE)
            ExploreOfferType.HOME_INSURANCE -> activity.openHomeInsuranceOffers()
            ExploreOfferType.LIFE_INSURANCE -> activity.openLifeInsuranceOffers()
            ExploreOfferType.BUSINESS_LOAN -> activity.openBusinessOffers()
            else -> activity.openOffersTabSimple() // Fallback to all offers
        }
    }

    private fun scrollToTop(smooth: Boolean) {
        val scrollView = binding.scrollView

        // A smooth scroll animates to the top, while the other branch jumps there at once.
        if (smooth) {
            scrollView.smoothScrollTo(0, 0)
        } else {
            scrollView.scrollTo(0, 0)
        }
    }

    private fun openMainActivityScreen() {
        val activity = getCalraVexActivity() as MainActivity
        activity.openPersonalLoansOffers()
    }

    /**
     * Forwards the profile page engagement event to the view model.
     */
    private fun sendEngagementIconListener(eventInfo: ProfilePageEventEngagementModule.EventInfo) {
        if (isFragmentNotUsable()) return

        // The view lifecycle scope cancels the tracking call when the view is destroyed. The guard
        // above skips it entirely when the fragment cannot be used.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.trackEngagementEvent(eventInfo)
        }
    }

    private fun startLoadingAnimation(factorCount: Int) {
        binding.motionLayout.setTransition(R.id.loadingState, R.id.restingState)
        // With this transition, the start state is the loading state, so the layout is shown
        // loading before the loop runs.
        binding.motionLayout.transitionToStart()

        // Posting waits until the view has been laid out, and nothing is scheduled when the view
        // is already gone.
        view?.post {
            lifecycleScope.launch {
                // Each pass waits 15 ms, so the loop runs (factorCount + 500) × 15 ms; for 4
                // factors that is 504 passes, about 7.6 seconds, before the final transition to
                // the end state.
                repeat(factorCount + 500) {
                    binding.motionLayout.setProgress(1f)
                    binding.motionLayout.animate().setDuration(15).start()

                    delay(15)
                }

                binding.motionLayout.transitionToEnd()
            }
        }
    }

    /**
     * Launch the Personal Loan Jaldelin form workflow with the given model and reason.
     * If the jaldelin form is not enabled, [trackAndOpenVm] is called instead.
     *
     * @param model The PL jaldelin request model data
     * @param reason The reason for PL application
     * @param isJaldelinEnabled whether the jaldelin form should be opened
     */
    private fun startPersonalLoanJaldelin(
        model: PLJaldelinRequestModel,
        reason: PersonalLoanHighScoreApplicationReason,
        isJaldelinEnabled: Boolean
    ) {
        if (!isJaldelinEnabled) {
            trackAndOpenVm(this)
        } else {
            // When no flow controller is available, no screen opens and nothing is reported.
            getCalraVexActivity()?.flowController?.let { flowController ->
                val context = requireContext()
                val args = PLJaldelinFormArgData.createWithReason(
                    model = model,
                    reason = reason,
                    shouldStartScreen = false
                )
                val info = PLJaldelinFormFlowInfo(args)
                flowController.navigateTo(context, info)
            }
        }
    }

    /**
     * Sets the bureau line images for the selected bureau.
     *
     * @param location The selected bureau
     * @param animationEnabled when false, only the TransUnion line is kept
     */
    private fun updateBureauLogos(location: Constants.Bureau, animationEnabled: Boolean) {
        when (location) {
            Constants.Bureau.TRANS_UNION -> {
                binding.shieldIcon.setImageResource(R.drawable.line_transunion_selected)
                binding.experianIcon.setImageResource(0)
                binding.arrowImage.setImageResource(0)
            }

            Constants.Bureau.EQUIFAX -> {
                binding.shieldIcon.setImageResource(0)
                binding.experianIcon.setImageResource(R.drawable.line_equifax_selected)
                binding.arrowImage.setImageResource(0)
            }

            Constants.Bureau.EXPERIAN -> {
                binding.shieldIcon.setImageResource(0)
                binding.experianIcon.setImageResource(0)
                binding.arrowImage.setImageResource(R.drawable.line_experian_selected)
            }

            Constants.Bureau.ALL -> {
                binding.shieldIcon.setImageResource(R.drawable.line_transunion)
                binding.experianIcon.setImageResource(R.drawable.line_equifax)
                binding.arrowImage.setImageResource(R.drawable.line_experian)
            }
        }

        // When animation is off or the user is in trial, only the shieldIcon line remains. For an
        // EQUIFAX or EXPERIAN selection this leaves all three images empty.
        if (!animationEnabled || viewModel.factorsState.value.isInTrial) {
            binding.arrowImage.setImageResource(0)
            binding.experianIcon.setImageResource(0)
        }
    }

    private fun clickPotentialHeader() {
        binding.infoLayout.performClick()
    }

    /**
     * Shows the potential header with either the error or the loading text.
     *
     * @param showErrorMessage whether the error text should be shown
     */
    private fun setPotentialHeaderText(showErrorMessage: Boolean) {
        binding.potentialHeaderView.text = getString(
            if (showErrorMessage) {
                R.string.overview_redesign_potential_score_dials_error
            } else {
                R.string.overview_redesign_potential_headlines_loading
            }
        )

        // The header is made visible for both texts, so callers do not need to show it separately.
        binding.potentialHeaderView.isVisible = true
    }

    private fun requestNotificationPermission() {
        // The request is made only while the permission is not granted, so an already granted user
        // sees no dialog. The result is delivered with request code 3501.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS), 3501
            )
        }
    }

    private fun launchPremiumOnboarding() {
        // The loading state is cleared first, so it is not still showing when the user comes back
        // from onboarding.
        hideLoading()
        accountMixLauncher.launch(PremiumOnboardingActivity.createIntent(requireContext()))
    }

    private fun updatePotentialBureauLogos(potentialData: PotentialAllBureauScoresCreditFactorsModule?) {
        if (potentialData == null) {
            binding.shieldIcon.setImageResource(0)
            binding.experianIcon.setImageResource(0)
            binding.arrowImage.setImageResource(0)
        }

        // The TransUnion potential line is set even when potentialData is null, which replaces the
        // cleared image above.
        binding.shieldIcon.setImageResource(R.drawable.line_transunion_potential)

        // A missing or zero score leaves whatever image experianIcon already had; it is not
        // cleared here. For example, equifax = 0 keeps the previous line.
        if ((potentialData?.additionalData?.scores?.equifax ?: 0) > 0) {
            binding.experianIcon.setImageResource(R.drawable.line_equifax_potential)
        }

        // arrowImage carries the Experian line, as in updateBureauLogos; a missing or zero score
        // leaves its previous image in place.
        if ((potentialData?.additionalData?.scores?.experian ?: 0) > 0) {
            binding.arrowImage.setImageResource(R.drawable.line_experian_potential)
        }
    }

    /**
     * Expands or collapses the credit factor breakdown when the view model allows it.
     *
     * @param isPotentialL3 is this potential data
     * @param bureauScoreView the view to be scaled
     */
    private fun toggleCreditFactorBreakdown(
        isPotentialL3: Boolean,
        bureauScoreView: BureauScoreView
    ) {
        if (viewModel.scaleCreditFactors(isPotentialL3)) {
            // The next state is the opposite of what is on screen: a hidden container means the
            // breakdown expands. Nothing changes when the view model refuses to scale.
            val isExpanded = !binding.creditFactorBreakdownViewContainer.isVisible

            updateCreditFactorBreakdown(isExpanded, bureauScoreView)
        }
    }

    /**
     * The factories take the fragment explicitly. Each method reference binds to the view model
     * instance that exists when the holder is created.
     */
    companion object {

        private fun createPaymentHistoryViewHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder = PaymentHistoryCardViewHolder(
            parent = parent,
            paymentsClickListener = fragment.viewModel::onPaymentHistoryUpdateClicked,
            notificationClickListener = fragment.viewModel::onViewNotificationClicked,
            tradelineClickListener = fragment.viewModel::onTradeLineClicked,
            learHowClickListener = fragment.viewModel::onCollectionsGuideClicked,
            itemClickListener = fragment.viewModel::onPaymentHistoryItemClicked,
        )

        private fun createCollapsibleTextViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder = CollapsibleTextViewHolder(
            parent = parent,
            itemClickListener = fragment.viewModel::onCollapsibleTextClicked,
        )

        private fun createCreditUsageViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder = CreditUsageCardViewHolder(
            parent = parent,
            updateClick = fragment.viewModel::forwardCreditUsageCardUpdateClick,
            cardClick = fragment.viewModel::forwardCreditUsageCardClick,
        )

        private fun createActionsViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder = ActionsCardViewHolder(
            parent = parent,
            itemClickListener = fragment.viewModel::onActionClicked,
            footerClickListener = fragment.viewModel::onFooterClicked,
            actionsClickListener = fragment.viewModel::onActionsCardClicked
        )

        private fun createProfileTipsViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder = ProfileTipsViewHolder(
            parent = parent,
            itemClickListener = fragment.viewModel::onTipClicked
        )

        private fun createHeaderSeeMoreViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder = HeaderSeeMoreViewHolder(
            parent = parent,
            seeMoreForwarder = fragment.viewModel::forwardHeaderSeeMoreClick,
            tooltipOnClickListener = fragment.viewModel::forwardHeaderTooltipClick
        )

        private fun createSeeMoreViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder = SeeMoreViewHolder(
            parent = parent,
            forwardSeeMoreOfferClick = fragment.viewModel::forwardSeeMoreOfferClick
        )
    }

}
