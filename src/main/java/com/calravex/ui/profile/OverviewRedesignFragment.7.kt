package com.calravex.ui.profile

import adapter.TypedRecyclerAdapter
import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.calravex.R
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.sdk.model.API.personalizationmodule.PotentialAllBureauScoresCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.hasNoActions
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.fragments.FreeTrialInstructionDialogFragment
import com.calravex.ui.items.creditcards.CreditCardLiteViewHolder
import com.calravex.ui.items.creditcards.CreditCardRedesignViewHolder
import com.calravex.ui.items.creditcards.categories.CreditCardCategoryZeroStateViewHolder
import com.calravex.ui.items.instructionpopup.InstructionDialog
import com.calravex.ui.items.instructionpopup.InstructionPopUpItems
import com.calravex.ui.items.loanoffer.PersonalLoanHighDebtViewHolder
import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreExperimentViewHolder
import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreViewHolder
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.views.PotentialCreditFactorBreakdownView
import com.calravex.util.Constants
import com.calravex.util.toHtml
import com.calravex.util.transitionFromCurrentSuspend
import databinding.FragmentOverviewRedesignBinding
import extensions.isFragmentUnusable
import javax.inject.Inject
import kotlinx.coroutines.launch
import overview.OverviewRedesignAdapter
import app.partnership.PartnershipBranding

// This file shows one part of the OverviewRedesignFragment class: the handlers, binders and
// holder factories for the overview's banners, score dials, potential credit factors, animation
// and recycler view. Members declared in other parts that this part uses:
// val viewModel: OverviewRedesignViewModel
// fun forwardCallback(callback: () -> Unit)
// fun buildBureauScoreState(scoreVisible: Boolean, score: Int?, improvement: Int?, nextRefreshDate: Date?): BureauScoreView.Mode
// fun bindBureauScores(bureau: Constants.Bureau, module: AllBureauScoreDialsModule)
// @Composable fun partnershipBrandingContent(partnershipBranding: PartnershipBranding)
class OverviewRedesignFragment : CreditCardsOffersFragment() {
    private lateinit var binding: FragmentOverviewRedesignBinding

    private lateinit var adapter: OverviewRedesignAdapter

    /**
     * The adapter is created on first access and reused for the fragment's lifetime.
     */
    private val recyclerViewAdapter: TypedRecyclerAdapter by lazy {
        TypedRecyclerAdapter()
    }

    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    private var hasAnimated = false

    @Suppress("unused")
    @Inject
    lateinit var devToolsEnvironment: DevToolsEnvironment

    private fun createPersonalLoanLowScoreViewHolder(
        parent: ViewGroup,
    ): PersonalLoanLowScoreViewHolder {
        return PersonalLoanLowScoreViewHolder(
            parent,
            PersonalLoanLowScoreCardListener(viewModel),
            PersonalLoanLowScoreApplyListener(viewModel),
        )
    }

    /**
     * Each holder receives fresh listener objects that all forward to the same viewModel.
     */
    private fun createCreditCardRedesignViewHolder(parent: ViewGroup): CreditCardRedesignViewHolder =
        CreditCardRedesignViewHolder(
            parent,
            CreditCardApplyListener(viewModel),
            CreditCardDetailsListener(viewModel),
            CreditCardTooltipListener(viewModel),
            CreditCardLinkListener(viewModel),
            CreditCardImageListener(viewModel),
            CreditCardTitleListener(viewModel),
            CreditCardBackgroundListener(viewModel),
            CreditCardLinkLongClickListener(viewModel),
            CreditCardSaveOfferListener(viewModel),
            CreditCardCategoryTagListener(viewModel),
        )

    private fun createCreditCardLiteViewHolder(parent: ViewGroup): CreditCardLiteViewHolder =
        CreditCardLiteViewHolder(parent, CreditCardLiteDetailsListener(viewModel))

    private fun createPersonalLoanLowScoreExperimentViewHolder(parent: ViewGroup): PersonalLoanLowScoreExperimentViewHolder {
        return PersonalLoanLowScoreExperimentViewHolder(
            parent,
            PersonalLoanLowScoreExperimentApplyListener(viewModel)
        )
    }

    private fun createPersonalLoanHighDebtViewHolder(parent: ViewGroup): PersonalLoanHighDebtViewHolder {
        return PersonalLoanHighDebtViewHolder(
            parent,
            PersonalLoanHighDebtCardListener(viewModel),
            PersonalLoanHighDebtApplyListener(viewModel),
            PersonalLoanHighDebtSeeMoreListener(viewModel),
        )
    }

    private fun createCategoryZeroStateViewHolder(parent: ViewGroup): CreditCardCategoryZeroStateViewHolder =
        CreditCardCategoryZeroStateViewHolder(parent, CategoryZeroStateListener(viewModel))

    private fun playAnimationThen(callback: () -> Unit) {
        // The callback runs only from onAnimationEnd. Cancel, repeat and start are no-ops, so a
        // cancelled animation never runs the callback.
        binding.animation.g(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.animation.v()
                callback()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        // Playback stops at frame 40, so onAnimationEnd fires there rather than at the last frame
        // of the composition.
        binding.animation.setMaxFrame(40)
        binding.animation.u()
    }

    private fun handleFreeTrialConverted(state: OverviewRedesignViewModel.OverviewState) {
        val bureau = Constants.Bureau.TRANS_UNION
        // If scoreDialsModule is null, nothing happens: no bind, no transition, and the view model
        // is never told the transition finished.
        state.scoreDialsModule?.let {
            bindBureauScores(bureau, it)
            // This runs in the view lifecycle scope, so destroying the view cancels it.
            // forwardCallback is reached only after the suspending transition returns.
            viewLifecycleOwner.lifecycleScope.launch {
                with(binding) {
                    containerLayout.transitionFromCurrentSuspend(R.id.freeTrialConverted)
                    forwardCallback { viewModel.onFreeTrialConvertedTransitionFinished() }
                }
            }
        }
    }

    private fun showTransunionDisclaimer(tooltipKey: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(tooltipKey)
    }

    private fun handleAccountDetailsResult(
        requestKey: String,
        bundle: Bundle
    ) {
        // A missing key yields null, which is passed on to the view model. A value of another type
        // makes the cast throw.
        val result = bundle.get("ACCOUNT_DETAILS_ITEM") as AccountDetailsItem?
        viewModel.onUpdateReportClickAccountDetails(result)
    }

    /**
     * Shows the partnership branding view only when branding is present.
     */
    private fun bindPartnershipBranding(partnershipBranding: PartnershipBranding?) {
        // Visibility is set first. A null branding hides the view and skips setContent, so any
        // earlier content stays in place while hidden.
        binding.partnershipBrandingView.isVisible = partnershipBranding != null
        partnershipBranding?.let { branding ->
            binding.partnershipBrandingView.setContent {
                partnershipBrandingContent(branding)
            }
        }
    }

    private fun bindPotentialBureauScores(module: PotentialAllBureauScoresCreditFactorsModule) {
        // If additionalData is null, the whole bind is skipped and the three dials keep their
        // previous modes.
        module.additionalData?.run {
            val nextRefresh = nextRefreshDate
            val dataScoreImprovement = scoreImprovement

            // Only TransUnion is built with its score visible and no refresh date. Equifax and
            // Experian are hidden and carry their own next refresh dates.
            val transUnionState = buildBureauScoreState(
                scoreVisible = true,
                score = scores?.transUnion,
                improvement = dataScoreImprovement?.transUnion,
                nextRefreshDate = null
            )
            val equifaxState = buildBureauScoreState(
                scoreVisible = false,
                score = scores?.equifax,
                improvement = dataScoreImprovement?.equifax,
                nextRefreshDate = nextRefresh?.equifax
            )
            val experianState = buildBureauScoreState(
                scoreVisible = false,
                score = scores?.experian,
                improvement = dataScoreImprovement?.experian,
                nextRefreshDate = nextRefresh?.experian
            )
            binding.transUnionScore.setMode(transUnionState)
            binding.equifaxScore.setMode(equifaxState)
            binding.experianScore.setMode(experianState)
        }
    }

    /**
     * Shows or hides the info button.
     */
    private fun setInfoButtonVisible(visible: Boolean) {
        with(binding) {
            infoButton.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
    private fun refreshLayouts() {
        binding.recyclerView.requestLayout()
        binding.containerLayout.requestLayout()
    }

    private fun onInfoRowClicked(view: View) {
        viewModel.onDialTooltipClicked()
    }

    private fun onAboveDialLinkClicked(banner: BannerContent.DeepLinkBanner, view: View) {
        viewModel.onDeepLinkBannerClicked(banner)
    }

    private fun showInstructionDialog(instructionPopUpItems: InstructionPopUpItems) {
        val viewModel = viewModel
        // The dialog may be shown from a callback posted 2000 ms earlier, so the fragment's state
        // is checked here rather than when the callback was posted.
        if (isFragmentUnusable) return
        val dialog = InstructionDialog.newInstance(
            instructionPopUpItems,
            viewModel
        )
        dialog.show(childFragmentManager, "InstructionDialog")
    }

    private fun refreshOverviewData() {
        viewModel.onSubscribeToPremium(false, true)
    }

    private fun showFreeTrialInstructionDialog(isScoreVisible: Boolean) {
        val viewModel = viewModel
        val dialog = FreeTrialInstructionDialogFragment.newInstance(viewModel, isScoreVisible)
        // This dialog goes on the activity's fragment manager, unlike InstructionDialog, which
        // uses childFragmentManager.
        dialog.show(requireActivity().supportFragmentManager, "FreeTrialInstructionDialog")
    }

    /**
     * Shows the instruction popup after a 2-second delay.
     */
    private fun showInstructionPopupDelayed(instructionPopUpItems: InstructionPopUpItems) {
        // If the view is null at call time, nothing is scheduled.
        view?.postDelayed({ showInstructionDialog(instructionPopUpItems) }, 2000)
    }

    private fun bindTopBanners(state: OverviewRedesignViewModel.OverviewState) {
        with(binding) {
            val footerBinding = footerBinding
            // Both banners are reset to GONE first, so a banner from an earlier state disappears
            // when the new state has no matching action.
            footerBinding.root.visibility = View.GONE
            val topBannerLinkText = this.topBannerLinkText
            topBannerLinkText.visibility = View.GONE
            state.primaryAction?.let { banner ->
                footerBinding.root.visibility = View.VISIBLE
                footerBinding.profileModel = banner
                footerBinding.model = viewModel
                // This is null when bannerType is null. Otherwise it is true only for an exact,
                // case-sensitive "BlueBanner".
                footerBinding.enabled = banner.bannerType?.equals("BlueBanner")
            }
            // Secondary banner, shown as a link above the dials
            state.secondaryAction?.let { banner ->
                if (banner.label == "AboveDial") {
                    with(topBannerLinkText) {
                        isVisible = true
                        text = banner.text.toHtml()
                        setOnClickListener { onAboveDialLinkClicked(banner, it) }
                    }
                }
            }
        }
    }

    private fun bindPotentialCreditFactors(module: PotentialAllBureauScoresCreditFactorsModule) {
        with(binding.potentialCreditFactorBreakdownView) {
            // The counts are assigned only on the IMPROVEMENT branch, before mode is set. A
            // missing list counts as 0. For example, 3 payment actions and a null creditUsage give
            // counts 3 and 0.
            mode = if (module.hasNoActions) {
                PotentialCreditFactorBreakdownView.Mode.NO_DATA
            } else {
                val notificationCountPh =
                    module.additionalData?.paymentHistory?.potentialActions?.size ?: 0
                binding.potentialCreditFactorBreakdownView.paymentsNotificationCount = notificationCountPh
                val notificationCountCu =
                    module.additionalData?.creditUsage?.potentialActions?.size ?: 0
                binding.potentialCreditFactorBreakdownView.usageNotificationCount = notificationCountCu
                PotentialCreditFactorBreakdownView.Mode.IMPROVEMENT
            }
            // The breakdown view is made visible in both modes, including NO_DATA.
            isVisible = true
        }
    }
}
