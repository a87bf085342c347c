package com.calravex.ui.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import com.calravex.sdk.model.API.personalizationmodule.getEarliestRefreshDate
import com.calravex.sdk.model.API.personalizationmodule.isPositiveEvent
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormArgData
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormFlowInfo
import com.calravex.ui.credit.plprequal.module.PersonalLoanUpsellHighScoreReason
import com.calravex.ui.credit.tellario.jaldelin.PreQualificationTellaRioActivity
import com.calravex.ui.credit.tellario.setup.TellaRioSetupDialogFragment
import com.calravex.ui.fragments.NavActionFragment
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialog
import com.calravex.ui.items.accountMixGrade.ModifyIncomeState
import com.calravex.ui.items.loanoffer.AutoLoanOfferViewHolder
import com.calravex.ui.items.loanoffer.LoanOfferViewHolder
import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentViewHolder
import com.calravex.ui.items.loanoffer.PersonalLoanOfferViewHolder
import com.calravex.ui.items.notificationcard.NotificationCardViewHolder
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerViewHolder
import com.calravex.ui.items.plusfeaturestile.AlleBexTileViewHolder
import com.calravex.ui.items.premiumfeatures.PremiumFeaturesProfileViewHolder
import com.calravex.ui.profile.creditCardReview.CreditCardReviewActivity
import com.calravex.ui.views.BureauScoreView
import com.calravex.util.extensions.format
import com.calravex.util.openTellaRioWebURL
import com.calravex.util.transitionFromCurrent
import app.binding.OverviewRedesignBinding
import java.util.Date
import kotlin.properties.ReadOnlyProperty
import di.instance.isNavigationBlocked
import di.instance.openPersonalLoanOffers
import app.engagement.EngagementContents
import app.engagement.EngagementDialog

class OverviewRedesignFragment : NavActionFragment() {

    private lateinit var binding: OverviewRedesignBinding

    private val viewModel: OverviewRedesignViewModel by viewModels()

    private val plusUpgradeResultLauncherDelegate: ReadOnlyProperty<OverviewRedesignFragment, ActivityResultLauncher<Intent>>

    private val creditFactorLauncher: ReadOnlyProperty<OverviewRedesignFragment, ActivityResultLauncher<Intent>>

    private val authLauncher: ActivityResultLauncher<Intent>

    /**
     * The launcher is read through the delegate on every access rather than stored.
     */
    private val plusUpgradeResultLauncher: ActivityResultLauncher<Intent>
        get() = plusUpgradeResultLauncherDelegate.getValue(this, ::plusUpgradeResultLauncher)

    /**
     * Same as above: read through creditFactorLauncher on each access.
     */
    private val incomeCreditFactorLauncher: ActivityResultLauncher<Intent>
        get() = creditFactorLauncher.getValue(this, ::incomeCreditFactorLauncher)

    private fun launchJaldeLinTellaRio() {
        val intent = Intent(requireActivity(), PreQualificationTellaRioActivity::class.java)
        authLauncher.launch(intent)
    }

    private fun createAlleBexTileViewHolder(parent: ViewGroup) =
        AlleBexTileViewHolder(
            parent,
            viewModel::onAlleBexTileClick,
            viewModel::onAlleBexTileLearnMoreClick
        )

    private fun openCreditCardReview() {
        startActivity(Intent(requireContext(), CreditCardReviewActivity::class.java))
    }

    private fun showTellaRioSetupDialog() {
        val dialog = TellaRioSetupDialogFragment.newInstance()
        // Finishing setup always reports rent reporting as done with true.
        dialog.setUp(viewModel.pageName, viewModel::trackTellaRioSetupEvent) {
            viewModel.onTellaRioDone(true)
        }
        dialog.show(childFragmentManager, "TellaRioSetupDialogFragment")
    }

    private fun createPartnerDisclaimerViewHolder(parent: ViewGroup) =
        PartnerDisclaimerViewHolder(parent, viewModel::onPartnerDisclaimerClick)

    private fun showPotentialScore(potentialScore: Int) {
        // The loading spinner and the score button swap, so only one is visible at a time.
        binding.pbPotentialLoading.visibility = View.GONE
        binding.potentialButton.visibility = View.VISIBLE
        binding.potentialButton.text = potentialScore.toString()
    }

    // The refresh date is only shown when there is no positive score change and it isn't hidden.
    private fun getBureauScoreState(
        hideRefreshDate: Boolean,
        score: Int?,
        scoreChange: Int?,
        refreshDate: Date?
    ): BureauScoreView.ScoreState {
        // A null score always yields NoScore, whatever the change or date. A positive change wins
        // over the date: score 700 with change 12 gives WithChange(700, 12). A change of 0 or -5
        // falls through to WithDate.
        return if (score == null) {
            BureauScoreView.ScoreState.NoScore
        } else if (scoreChange != null && scoreChange > 0) {
            BureauScoreView.ScoreState.WithChange(score, scoreChange)
        } else {
            val formattedDate = refreshDate?.format("M/d/yy")
            // Hidden passes null, but shown with no refresh date passes "", so the view can tell
            // "hide the date" from "date unknown".
            BureauScoreView.ScoreState.WithDate(score, if (!hideRefreshDate) formattedDate ?: "" else null)
        }
    }

    private fun createLoanOfferViewHolder(parent: ViewGroup) =
        LoanOfferViewHolder(
            parent,
            viewModel::onLoanOfferDetailsClick,
            viewModel::onLoanOfferApplyClick,
            viewModel::onLoanOfferShown
        )

    private fun showEditIncomeDialog(state: ModifyIncomeState) {
        // While navigation is blocked, the dialog is not shown at all.
        if (isNavigationBlocked()) {
            return
        }
        EditIncomeAlertDialog.newInstance(state, viewModel)
            .show(childFragmentManager, "EditIncomeAlertDialog")
    }

    private fun openTellaRioWebUrl(url: String) {
        // Both calls are skipped when there is no activity. Loading is hidden before the URL is
        // opened.
        getCalraVexActivity()?.hideLoading()
        getCalraVexActivity()?.openTellaRioWebURL(url)
    }

    private fun createPersonalLoanOfferViewHolder(parent: ViewGroup) =
        PersonalLoanOfferViewHolder(
            parent,
            viewModel::onPersonalLoanOfferDetailsClick,
            viewModel::onPersonalLoanOfferApplyClick,
            viewModel::onPersonalLoanOfferShown
        )

    private fun showEngagementDialog(eventInfoEngagement: ProfilePageEventEngagementModule.EventInfo) {
        val contents = EngagementContents(
            eventInfoEngagement.creditFactor,
            eventInfoEngagement.eventType,
            eventInfoEngagement.isPositiveEvent,
            eventInfoEngagement.titleText.orEmpty(),
            eventInfoEngagement.subtitleText.orEmpty(),
            eventInfoEngagement.ctaText.orEmpty(),
        )

        // The dialog is anchored to the engagement icon. Its action is forwarded with the same
        // event info that built it.
        val dialog = EngagementDialog.create(binding.creditFactorBreakdownView.engagementIcon, contents) {
            viewModel.onEngagementDialogAction(eventInfoEngagement)
        }
        // This uses the activity's fragment manager, not childFragmentManager like the other
        // dialogs here.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        dialog.show(transaction, "EngagementDialogFragment")
    }

    /**
     * The host must be a MainActivity. The cast throws for any other host or when there is no
     * activity.
     */
    private fun invokeMainActivityAction() {
        (getCalraVexActivity() as MainActivity).openSettings()
    }

    private fun createPersonalLoanOfferExperimentViewHolder(parent: ViewGroup) =
        PersonalLoanOfferExperimentViewHolder(
            parent,
            viewModel::onPersonalLoanOfferDetailsClick,
            viewModel::onPersonalLoanOfferApplyClick,
            viewModel::onPersonalLoanOfferShown,
            viewModel::onPersonalLoanOfferSeeAllClick
        )

    private fun renderState(state: OverviewRedesignViewModel.OverviewState) {
        // bureau
        if (state.scoreDialsModule != null && state.selectedBureauFactors != null) {
            bindBureauScores(state.selectedBureau, state.scoreDialsModule)
            // With no earliest refresh date for the selected bureau, the factors show the "today"
            // string instead.
            val scoreHistoryDate = state.scoreDialsModule.getEarliestRefreshDate(state.selectedBureau)
                ?: getString(R.string.overview_redesign_credit_factors_bureau_transunion_today)
            binding.creditFactorBreakdownView.bindFactors(state.selectedBureauFactors, scoreHistoryDate, true)
            state.selectedFactor?.let { selectedFactor ->
                binding.creditFactorBreakdownView.highlightFactor(selectedFactor, state.selectedBureauFactors)
            }
        }
        // This runs even when the bureau block above was skipped, so the breakdown view shows
        // whatever it was last bound with.
        binding.creditFactorBreakdownView.visibility = View.VISIBLE
        binding.potentialCreditFactorBreakdownView.visibility = View.GONE

        // Engagement
        val addHistoryState = state.eventInfo
        // Only a non-null event reaches updateEngagementIcon. A null event leaves the icon and the
        // as-of-now label as they were.
        if (addHistoryState != null) {
            updateEngagementIcon(addHistoryState)
        }

        showStepIndex(state.stepIndex)

        binding.creditFactorBreakdownView.applyPulseMode(state.selectedFactor, state.pulseMode)

        updateBureauLogos(state.selectedBureau, state.is3bUser)

        // Transition
        binding.containerLayout.transitionFromCurrent(
            if (state.selectedFactor == null) {
                // Visibility is set while the target state is chosen, so it is already applied
                // when the transition starts.
                binding.potentialLayout.visibility = View.VISIBLE
                R.id.restingState
            } else {
                binding.potentialLayout.visibility = View.GONE
                R.id.selectedFactor
            }
        )

        updatePieChartDate(state)

        // The card is only made visible here. A null card does not hide one shown by an earlier
        // state.
        state.notificationCard?.let {
            NotificationCardViewHolder.bind(binding.notificationCard, it) { item ->
                viewModel.onNotificationCardClick(item)
            }
            binding.notificationCard.notificationCard.visibility = View.VISIBLE
            binding.notificationCard.root.visibility = View.VISIBLE
        }

        state.recyclerItems

        // Partnership branding
        bindPartnershipBranding(state.partnershipBranding)
    }

    private fun startPersonalLoanJaldelin(
        model: PLJaldelinRequestModel,
        reason: PersonalLoanUpsellHighScoreReason,
        navigateToDirectJaldelin: Boolean,
    ) {
        // False goes to the offers list. True opens the jaldelin form through the activity's flow
        // controller, and does nothing when there is no activity.
        if (!navigateToDirectJaldelin) {
            openPersonalLoanOffers()
        } else {
            getCalraVexActivity()?.flowController?.navigateTo(
                requireContext(),
                PLJaldelinFormFlowInfo(
                    PLJaldelinFormArgData.from(model, reason, false),
                ),
            )
        }
    }

    private fun createAutoLoanOfferViewHolder(parent: ViewGroup) =
        AutoLoanOfferViewHolder(
            parent,
            viewModel::onAutoLoanOfferApplyClick,
            viewModel::onAutoLoanOfferDetailsClick,
            viewModel::onAutoLoanOfferShown
        )

    private fun updateEngagementIcon(eventInfo: ProfilePageEventEngagementModule.EventInfo?) {
        if (eventInfo == null) {
            binding.creditFactorBreakdownView.setEngagementIconVisibility(false)
            binding.creditFactorBreakdownView.asOfNowVisibility = true
        } else {
            // The engagement icon and the as-of-now label are kept mutually exclusive.
            binding.creditFactorBreakdownView.setEngagementIconVisibility(true)
            binding.creditFactorBreakdownView.asOfNowVisibility = false
            binding.creditFactorBreakdownView.setIconClickListener {
                sendEngagementIconEvent(eventInfo)
            }
            // When no credit score is available yet, the event is registered with the view model
            // before a refresh is requested.
            if (!viewModel.isCreditScoreAvailable) {
                viewModel.addListener(eventInfo)
                viewModel.refreshCreditScore()
            }
        }
    }

    private fun onCreditFactorResult(result: ActivityResult) {
        // The result can arrive after the fragment is no longer usable, so the view model is not
        // touched then.
        if (isFragmentNotUsable()) {
            return
        }
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result must carry a "CREDIT_FACTOR" extra. The cast is non-nullable, so a
            // missing extra or wrong type throws here.
            viewModel.onCreditFactorSelected(result.data?.getSerializableExtra("CREDIT_FACTOR") as CreditFactor)
        }
    }

    private fun createPremiumFeaturesViewHolder(parent: ViewGroup) =
        PremiumFeaturesProfileViewHolder(
            parent,
            viewModel::onPremiumFeaturesClick,
            viewModel::onPremiumFeaturesShown
        )
}
