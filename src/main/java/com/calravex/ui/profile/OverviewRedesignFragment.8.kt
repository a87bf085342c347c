package com.calravex.ui.profile

import adapter.BaseItemViewHolder
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.sdk.model.API.personalizationmodule.getTransunionScore
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.ui.credit.checkout.RecurlyCheckoutActivity
import com.calravex.ui.fragments.CreditCardsBaseFragment
import com.calravex.ui.items.accountMixGrade.AccountMixGradeViewHolder
import com.calravex.ui.items.accountmix.AccountMixCardViewHolder
import com.calravex.ui.items.creditage.CreditAgeCardViewHolder
import com.calravex.ui.items.creditinquiries.CreditInquiriesCardViewHolder
import com.calravex.ui.items.loanoffer.AutoLoanRefinanceViewHolder
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.ui.items.loanoffer.toLoanOfferDetailsItem
import com.calravex.ui.profile.OverviewRedesignViewModel.OverviewState
import com.calravex.ui.profile.OverviewRedesignViewModel.ScreenState
import com.calravex.ui.views.BureauScoreView
import com.calravex.ui.views.PotentialCreditFactorBreakdownView
import com.calravex.util.Constants
import com.calravex.util.DialogUtils
import com.calravex.util.setHtmlText
import com.calravex.util.transitionFromCurrent
import databinding.FragmentRedesignportalabtestBinding
import filters.GenericAdapterWithFilters
import javax.inject.Inject
import app.partnership.PartnershipBranding
import app.ui.partnership.PartnershipCoBrand

/**
 * Overview screen of the redesigned profile: bureau score dials, the potential score
 * and the credit factor cards.
 */
class OverviewRedesignFragment : CreditCardsBaseFragment() {

    private lateinit var binding: FragmentRedesignportalabtestBinding
    private var adapter: GenericAdapterWithFilters? = null
    private var hasAnimated = false

    @Inject lateinit var devToolsEnvironment: DevToolsEnvironment

    private lateinit var authLauncher: ActivityResultLauncher<Intent>

    // Refreshes the overview once the checkout finished successfully
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (isFragmentNotUsable()) {
                return@registerForActivityResult
            }
            // A cancelled or failed checkout leaves the overview as it is.
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onCheckoutCompleted()
            }
        }

    private lateinit var accountMixLauncher: ActivityResultLauncher<Intent>

    companion object

    private fun handleLoanOfferItem(item: PersonalLoanOfferItem) {
        // Offers of any other type fall through and are ignored.
        when (val offer = item.offer) {
            is PersonalLoan -> {
                handleOfferSelection(
                    item.toLoanOfferDetailsItem(requireContext()),
                    item.offer
                )
            }

            is JaldelinPersonalLoan -> {
                handleOfferSelection(
                    item.toLoanOfferDetailsItem(requireContext()),
                    item.offer
                )
            }
        }
    }

    private fun onTransUnionInfoClick() {
        viewModel.onBureauInfoClick(Constants.Bureau.TRANS_UNION)
    }

    private fun createAutoLoanRefinanceViewHolder(parent: ViewGroup): BaseItemViewHolder {
        return AutoLoanRefinanceViewHolder(
            parent,
            viewModel::onAutoLoanRefinanceOfferClick,
            viewModel::onAutoLoanRefinanceDetailsClick,
            viewModel::onAutoLoanRefinanceDisclaimerClick,
            viewModel::onAutoLoanRefinanceShown
        )
    }

    private fun showPotentialState(state: OverviewState) {
        showCreditFactorBreakdown(true, animate = false)
        // A missing module in the showing state is shown in error mode, not left blank.
        if (state.potentialScoresAndFactorsModule == null) {
            updatePotentialBureauLogos(null)
            showPotentialLoading(true)
        } else {
            updatePotentialBureauLogos(state.potentialScoresAndFactorsModule)
            bindPotentialCreditFactors(state.potentialScoresAndFactorsModule)
            // The dials must be bound before the TransUnion score is read below, or the button
            // would show the score from before this state.
            bindBureauScores(state.potentialScoresAndFactorsModule)
            binding.creditFactorBreakdownView.visibility = View.GONE


            if (state.potentialDisclaimerText != null) {
                binding.potentialHeaderView.setHtmlText(
                    state.potentialDisclaimerText,
                    ContextCompat.getColor(requireContext(), R.color.new_n250_n050),
                    showAsterisk = true,
                    viewModel::onPotentialHeaderLinkClick
                )
                binding.potentialHeaderView.visibility = View.VISIBLE
            }
            // The potential button shows the current TransUnion score, and its description uses
            // the current-score label, not the potential-score one.
            binding.potentialButton.text = binding.tuBureauScoreView.score.toString()
            val yourCurrentScoreContentDescription:String = getString(R.string.your_current_score) + ": " + binding.tuBureauScoreView.score
            binding.potentialScoreView.contentDescription = yourCurrentScoreContentDescription
            // With disclaimer text the layout moves to the no-data constraint set, otherwise to
            // the normal potential set.
            binding.containerLayout.transitionFromCurrent(
                if (state.potentialDisclaimerText != null) {
                    R.id.potentialNoData
                } else {
                    R.id.potential
                },
                1
            )
            // Announced only after the layout transition starts, so screen readers hear it once
            // the potential data is bound.
            binding.potentialScoreView.announceForAccessibility(getString(R.string.a11y_announce_potential_loaded))
        }

    }

    private fun onTransUnionScoreClick() {
        // TransUnion also counts as selected when every bureau is selected, so with ALL active a
        // tap on this dial behaves like a tap on an already selected dial.
        val isSelected = viewModel.uiState.value.selectedBureau == Constants.Bureau.TRANS_UNION ||
            viewModel.uiState.value.selectedBureau == Constants.Bureau.ALL
        // Toggle when the selected dial is expanded, or when another dial is picked while the breakdown is hidden
        val toggle = if (isSelected) {
            binding.tuBureauScoreView.isExpanded()
        } else {
            !binding.creditFactorBreakdownViewContainer.isVisible
        }
        // The selection is read before it is changed here; after this call the dial would always
        // count as selected and the toggle would never reach the second branch.
        viewModel.selectBureau(Constants.Bureau.TRANS_UNION)
        viewModel.setSelectedScore(binding.tuBureauScoreView.score)
        // The bureau and score are stored before the toggle, so the breakdown opens with the
        // tapped dial's data.
        toggleCreditFactorBreakdown(toggle, binding.tuBureauScoreView)
    }

    private fun createCreditAgeCardViewHolder(parent: ViewGroup): BaseItemViewHolder {
        return CreditAgeCardViewHolder(
            parent,
            viewModel::onCreditAgeCardClick,
            viewModel::onCreditAgeCardShown
        )
    }

    private fun showPotentialScore(score: Int?) {
        with(binding) {
            pbPotentialLoading.visibility = View.GONE
            // A null score shows the inactive button, and the description drops the number.
            if (score != null) {
                inactivePotentialButton.visibility = View.GONE
                potentialButton.visibility = View.VISIBLE
                potentialButton.text = score.toString()
                potentialScoreView.contentDescription = getString(R.string.your_potential_score) + ": " + score
            } else {
                inactivePotentialButton.visibility = View.VISIBLE
                potentialButton.visibility = View.GONE
                potentialScoreView.contentDescription = getString(R.string.your_potential_score)
            }
        }
    }

    /**
     * Covers both loading and error; only the breakdown mode and header text differ, and the three
     * dials are set to loading in both cases.
     */
    private fun showPotentialLoading(isError: Boolean) {
        updatePotentialBureauLogos(null)
        binding.creditFactorBreakdownView.visibility = View.GONE
        binding.potentialCreditFactorBreakdownView.setMode(
            if (isError) {
                PotentialCreditFactorBreakdownView.Mode.ERROR
            } else {
                PotentialCreditFactorBreakdownView.Mode.LOADING
            }
        )
        binding.potentialCreditFactorBreakdownView.visibility = View.VISIBLE
        binding.containerLayout.transitionFromCurrent(R.id.potentialLoading)
        val mode = BureauScoreView.Mode.LOADING
        binding.tuBureauScoreView.setMode(mode)
        binding.equifaxBureauScoreView.setMode(mode)
        binding.experianBureauScoreView.setMode(mode)
        setPotentialHeaderText(isError)

    }

    private fun onEquifaxInfoClick() {
        viewModel.onBureauInfoClick(Constants.Bureau.EQUIFAX)
    }

    private fun createCreditInquiriesCardViewHolder(parent: ViewGroup): BaseItemViewHolder {
        return CreditInquiriesCardViewHolder(
            parent,
            viewModel::onCreditInquiriesCardClick,
            viewModel::onCreditInquiriesCardShown
        )
    }

    private fun showAlertDialog(title:String, body: String, canCancel: Boolean){
        // The dialog is always cancelable; only canCancel comes from the caller.
        DialogUtils.showAlert(
            requireContext(),
            title,
            body,
            cancelable = true,
            hideCancelButton = true,
            canCancel = canCancel
        )
    }

    private fun renderState2(state: OverviewState) {
        // The tooltip is hidden on every render, whatever the screen state.
        binding.tooltip.root.visibility = View.GONE

        // Banners and list items are refreshed before the screen-state switch, so they update even
        // when the state is null.
        bindTopBanners(state)
        updateItems(state)
        // Only the Equifax and Experian dials take this text; a null value leaves the text they
        // already show.
        state.scoreDialsHeader?.let { text ->
            binding.equifaxBureauScoreView.setHeadingText(text)
            binding.experianBureauScoreView.setHeadingText(text)
        }
        state.scoreDialsAddButton?.let { text ->
            binding.equifaxBureauScoreView.setAddScoreText(text)
            binding.experianBureauScoreView.setAddScoreText(text)
        }
        when(state.screenState) {
            ScreenState.LOADING -> {
                val tuScore = getTransunionScore(state.scoreDialsModule)
                // Without a TransUnion score the loading animation runs toward zero.
                startLoadingAnimation(targetScore = tuScore ?: 0)
            }
            ScreenState.SHOWING_ACTUAL -> {
                renderState(state)
            }
            ScreenState.POTENTIAL_LOADING -> showPotentialLoading(false)
            ScreenState.POTENTIAL_SHOWING ->  showPotentialState(state)
            ScreenState.FREE_TRIAL_CONVERTED_DIALOG -> handleFreeTrialConverted(state)
            null -> {}
        }

    }

    private fun onEquifaxScoreClick() {
        // Unlike TransUnion, ALL does not count as selected here, so with ALL active a tap on this
        // dial follows the second branch.
        val isSelected = viewModel.uiState.value.selectedBureau == Constants.Bureau.EQUIFAX
        // Toggle when the selected dial is expanded, or when another dial is picked while the breakdown is hidden
        val toggle = if (isSelected) {
            binding.equifaxBureauScoreView.isExpanded()
        } else {
            !binding.creditFactorBreakdownViewContainer.isVisible
        }
        // Reads the selection before changing it, as in the TransUnion handler.
        viewModel.selectBureau(Constants.Bureau.EQUIFAX)
        viewModel.setSelectedScore(binding.equifaxBureauScoreView.score)
        toggleCreditFactorBreakdown(toggle, binding.equifaxBureauScoreView)
    }

    private fun createAccountMixCardViewHolder(parent: ViewGroup): BaseItemViewHolder {
        return AccountMixCardViewHolder(
            parent,
            viewModel::onAccountMixCardClick,
            viewModel::onAccountMixCardShown,
            viewModel::onAccountMixLearnMoreClick
        )
    }

    private fun launchCheckout() {
        // The view model learns of the checkout before the activity starts, so its state is set
        // when the result comes back.
        viewModel.onCheckoutStarted()
        // Scrolled to the top so the refreshed overview is seen from the start on return.
        binding.scrollViewContainer.scrollTo(0,0)
        activityLauncher.launch(RecurlyCheckoutActivity.createIntent(requireContext()))
    }

    private fun onEquifaxAddScoreClick() {
        viewModel.onBureauAddScoreClick(Constants.Bureau.EQUIFAX)
    }

    private fun createAccountMixGradeViewHolder(parent: ViewGroup): BaseItemViewHolder {
        return AccountMixGradeViewHolder(
            parent,
            viewModel::onAccountMixGradeClick,
            viewModel::onAccountMixGradeShown,
            viewModel::onAccountMixGradeLearnMoreClick
        )
    }

}

@Composable
private fun partnershipBrandingContent(branding: PartnershipBranding) {
    PartnershipCoBrand(branding = branding)
}
