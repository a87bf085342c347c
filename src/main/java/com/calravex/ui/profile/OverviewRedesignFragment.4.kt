package com.calravex.ui.profile

import adapter.BaseItemViewHolder
import adapter.ViewTypeMapping
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.calravex.R
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.model.API.personalizationmodule.AllBureauScoreDialsModule
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.activities.PremiumGetHelpActivity
import com.calravex.ui.credit.premium.helpscreen.PremiumAOOPTileHelpActivity
import com.calravex.ui.credit.premium.welcomeconvert.ConvertPlusWelcomeDialogFragment
import com.calravex.ui.credit.tellario.details.TellaRioDetailsActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.cardTile.CardTileItem
import com.calravex.ui.items.cardTile.CardTileViewHolder
import com.calravex.ui.items.gridrecycler.GridRecyclerViewHolder
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewHolder
import com.calravex.ui.items.iconcard.IconCardItem
import com.calravex.ui.items.iconcard.IconCardViewHolder
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.ui.items.loanoffer.toLoanOfferDetailsItem
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.items.plusfeaturestile.AlleBexTileItem
import com.calravex.ui.items.plusfeaturestile.AlleBexTileViewHolder
import com.calravex.ui.items.titlesubtitleimage.TitleSubtitleImageCardItem
import com.calravex.ui.items.titlesubtitleimage.TitleSubtitleImageCardViewHolder
import com.calravex.ui.views.BureauScoreView
import com.calravex.ui.views.PremiumFeaturesProfileAction
import com.calravex.util.BaseBottomSheetDialog
import com.calravex.util.Constants
import com.calravex.util.extensions.asString
import com.calravex.util.extensions.format
import app.creditcards.SeeAllCreditCardsViewHolder
import app.binding.OverviewRedesignBinding
import extensions.isFragmentUnusable
import extensions.showCreditReportGatingDialog
import grade.GradeItem
import java.util.Date
import toolbar.ProfileMode

class OverviewRedesignFragment : CreditCardsOffersFragment() {

    private var adapter: GradeItem? = null
    private lateinit var binding: OverviewRedesignBinding
    private lateinit var activityLauncher : ActivityResultLauncher<Intent>

    private var hasAnimated: Boolean = false

    private fun handlePremiumFeaturesAction(action: PremiumFeaturesProfileAction) {
        // Returns before any branch runs when the fragment is unusable, so no navigation starts
        // from a detached fragment.
        if (isFragmentNotUsable()) return

        // The branches that cast calraVexActivity to MainActivity require that host and throw
        // on any other; the branches that start an activity use a null-safe let and do nothing
        // when there is no activity.
        if (action == PremiumFeaturesProfileAction.CREDIT_REPORTS) {
            (calraVexActivity as MainActivity).showAnalysis(false, viewModel.userPremiumStatus)

        } else if (action == PremiumFeaturesProfileAction.CONVERT_FREE_TRIAL) {
            showDashboardGate()

        } else if (action == PremiumFeaturesProfileAction.CREDIT_MONITORING_ALERTS) {
            (calraVexActivity as MainActivity).showAlerts(false)

        } else if (action == PremiumFeaturesProfileAction.ID_ALERTS) {
            (calraVexActivity as MainActivity).showAlerts(true)

        } else if (action == PremiumFeaturesProfileAction.HELP_LIVE) {
            calraVexActivity?.let { activity ->
                val intent = Intent(activity, PremiumAOOPTileHelpActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        } else if (action == PremiumFeaturesProfileAction.IDENTITY_THEFT_INSURANCE) {
            calraVexActivity?.let { activity ->
                val intent = Intent(activity, PremiumGetHelpActivity::class.java)
                // Each help action sends PremiumGetHelpActivity its own "param_gethelptype" value
                // to pick the screen.
                intent.putExtra("param_gethelptype", 1)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        } else if (action == PremiumFeaturesProfileAction.CREDIT_DISPUTE_RESOLUTION) {
            calraVexActivity?.let { activity ->
                val intent = Intent(activity, PremiumGetHelpActivity::class.java)
                intent.putExtra("param_gethelptype", 4)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        } else if (action == PremiumFeaturesProfileAction.INSTANT_CREDIT_OFFER) {
            // The filter is set before the category opens, so the card list starts on
            // highest-approval-odds with the filter control hidden.
            viewModel.onFilterChanged(filter = CreditCardFilter.HIGHEST_APPROVAL_ODDS)
            (calraVexActivity as MainActivity).openOfferCategory(OfferCategory.CreditCards(displayFilter = false))

        } else if (action == PremiumFeaturesProfileAction.CREDIT_CALENDAR) {
            (calraVexActivity as MainActivity).openCalendar()

        } else if (action == PremiumFeaturesProfileAction.SCORE_SIMULATOR) {
            openScoreSimulator()

        } else if (action == PremiumFeaturesProfileAction.ID_RESTORATION_SERVICES) {
            calraVexActivity?.let { activity ->
                val intent = Intent(activity, PremiumGetHelpActivity::class.java)
                intent.putExtra("param_gethelptype", 2)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        } else if (action == PremiumFeaturesProfileAction.DARK_WEB_MONITORING) {
            TODO()
        }

    }

    private fun updateProfileHeader(
        userStatus: UserPremiumStatus,
        isLoading: Boolean,
        isEditEnabled: Boolean,
        mode: ProfileMode,
    ) {
        with(binding.toolbarBinding) {
            // requireActivity throws if the fragment is not attached, and the cast requires an
            // AppCompatActivity host.
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            this.userStatus = userStatus
            state = viewModel
            enabled = isLoading
            this.mode = mode
            chatBotImageView.isVisible = isEditEnabled
            loading = false
        }
    }

    private fun updateCreditFactorBreakdown(
        revealContent: Boolean,
        bureauScoreView: BureauScoreView? = null,
        isScoreToggle: Boolean = true,
    ) {
        binding.apply {
            // The breakdown container and the three bureau lines always share one visibility flag.
            creditFactorBreakdownViewContainer.isVisible = revealContent
            tuLine.isVisible = revealContent
            experianLine.isVisible = revealContent
            equifaxLine.isVisible = revealContent

            // Hiding the breakdown restarts the animation on all three dials, whichever dial
            // triggered the toggle.
            if (!revealContent) {
                transUnionScore.showAnimation()
                equifaxScore.showAnimation()
                experianScore.showAnimation()
            }
        }

        // Callers pass false to change visibility without moving the GradeItem in the list.
        if (isScoreToggle) {
            // indexOfFirst gives -1 when no GradeItem is present, which makes both branches
            // idempotent: hiding twice removes nothing extra, and revealing while the item is
            // shown adds no duplicate.
            val gradeItemIndex = recyclerViewAdapter.dataList.indexOfFirst { it is GradeItem }
            var gradeItem: GradeItem? = null

            //Remove the item from recycle when the factor breakdown is hidden.
            if (gradeItemIndex != -1 && !revealContent) {
                gradeItem = recyclerViewAdapter.dataList[gradeItemIndex] as GradeItem
                // The removed GradeItem is kept in adapter so it can be restored later; if it was
                // never removed, adapter stays null and a reveal restores nothing.
                adapter = gradeItem
                recyclerViewAdapter.dataList.removeAt(gradeItemIndex)
                recyclerViewAdapter.notifyDataSetChanged()
            }

            //Move back the item to the factor breakdown is visible.
            if (gradeItemIndex == -1 && revealContent) {
                gradeItem = adapter
                gradeItem?.let {
                    // The restored item always goes to position 0, whatever its index was before
                    // removal.
                    recyclerViewAdapter.dataList.add(0, it)
                    recyclerViewAdapter.notifyDataSetChanged()
                }

            }
        }

        // Stop the dial animation when the content is revealed, then track the toggle for the view's bureau.
        bureauScoreView?.let {
            // Only a reveal stops this dial's animation; on hide it keeps the animation started
            // above.
            if (revealContent) {
                it.setDialAnimating(false)
            }

            // Any view whose id is neither the Experian nor the Equifax dial is tracked as
            // TransUnion.
            val bureau = when (bureauScoreView.id) {
                binding.experianScore.id -> Constants.Bureau.EXPERIAN
                binding.equifaxScore.id -> Constants.Bureau.EQUIFAX
                else -> Constants.Bureau.TRANS_UNION
            }
            viewModel.trackBureauScoreToggle(toEdit = revealContent, activeBureau = bureau)
        }
    }

    private fun highlightBureaus(bureaus: List<Constants.Bureau>) {
        // Only listed bureaus start animating; dials missing from the list are not stopped, and
        // bureaus outside the three mapped ones are skipped.
        bureaus.forEach { bureau ->
            val scoreView = when (bureau) {
                Constants.Bureau.EXPERIAN -> binding.experianScore
                Constants.Bureau.EQUIFAX -> binding.equifaxScore
                Constants.Bureau.TRANS_UNION -> binding.transUnionScore
                else -> null
            }
            scoreView?.setDialAnimating(animate = true)
        }
    }

    /**
     * Programmatically navigates to the tab at [index] in the factor breakdown view.
     */
    private fun navigateToTab(index: Int) = binding.factorBreakdown.setSelectedTab(index)

    /**
     * Copies [text] to the clipboard with [label].
     */
    private fun copyToClipboard(text: String, label: String) = copyTextToClipboard(text, label)

    private fun showDashboardGate(isTrackingSource: Boolean = false) {
        // Closes the account details sheet, if present, before the gating dialog is shown.
        dismissAccountDetailsSheet()

        showCreditReportGatingDialog(
            pageName = viewModel.pageName,
            featureLabel = "View Dashboard",
            isTrackingSource = isTrackingSource,
            onContinue = {
                dismissFreeTrialDialog()
                openPremiumUpgrade()
            },
        )
    }

    private fun dismissAccountDetailsSheet() {
        (activity
            ?.supportFragmentManager
            ?.findFragmentByTag(TAG_ACCOUNT_DETAILS_BOTTOM_SHEET)
                as BaseBottomSheetDialog?)?.dismiss()
    }

    private fun launchSubscription(source: String) {
        // The account details sheet is closed before the subscription flow launches.
        dismissAccountDetailsSheet()
        SubscriptionLaunchers.launchSubscriptionFlow(
            fragment = this,
            launcher = creditFactorLauncher,
            source = source,
        )
    }

    private fun dismissEditIncomeDialog() {
        (childFragmentManager.findFragmentByTag(TAG_EDIT_INCOME_ALERT) as DialogFragment?)?.dismiss()
    }

    private fun handleLoanOfferApply(item: PersonalLoanOfferItem) {
        // Offers that are not JaldelinPersonalLoan are ignored without any feedback.
        val offer = item.offer as? JaldelinPersonalLoan ?: return
        handleClickApply(
            jaldelinPersonalLoan = offer,
            minAmount = item.offerProperties.minAmount.asString(),
            maxAmount = item.offerProperties.maxAmount.asString(),
            rank = 0,
            rankLabelSuffix = "PL Jaldelin Offer",
            url = null,
            isExpressFlow = false,
            isOfferClicked = false,
            isTermRange = item.offerProperties.isTermRange
        )
    }

    private fun dismissInstructionDialog() {
        (childFragmentManager.findFragmentByTag(TAG_INSTRUCTION_DIALOG) as DialogFragment?)?.dismiss()
    }

    /**
     * Handles loan offer selection
     */
    private fun selectLoanOffer(item: PersonalLoanOfferItem?) =
        handleOfferSelection(
            selectedOffer = (item?.offer as JaldelinPersonalLoan).toLoanOfferDetailsItem(requireContext()),
            originalOffer = item.offer
        )

    private fun scheduleConvertWelcome(isTrulaPlus: Boolean) {
        // Nothing is scheduled when the view is null; the dialog appears 2200 ms after this call.
        view?.postDelayed({
            with(viewModel) {
                // Checked again when the callback runs, since the fragment can become unusable
                // during the 2200 ms delay.
                if (isFragmentUnusable()) return@postDelayed
                ConvertPlusWelcomeDialogFragment.newInstance(isTrulaPlus)
                    .show(childFragmentManager, "ConvertPlusWelcomeDialogFragment")
            }
        }, 2200)
    }

    private fun dismissFreeTrialDialog() {
        (activity
            ?.supportFragmentManager
            ?.findFragmentByTag(TAG_FREE_TRIAL_INSTRUCTION_DIALOG) as DialogFragment?)?.dismiss()
    }

    private fun callCustomerSupport() {
        calraVexActivity?.callPhone(getString(R.string.customersupport_phonenumber))

    }

    private fun createBureauScoreState(
        bureauScoreModule: AllBureauScoreDialsModule,
        isEditMode: Boolean,
        bureau: Constants.Bureau,
        score: Int?,
        date: Date?,
        activeBureau: Constants.Bureau,
    ): BureauScoreView.Mode = when {
        // A null score always yields AddScore, before the active-bureau check.
        score == null -> BureauScoreView.Mode.AddScore(
            isFreeTrialUser = viewModel.isPaidPremiumUser
        )

        // UpdateScore applies only to the active bureau and only while the factors state reports
        // an update.
        activeBureau == bureau && viewModel.factorsState.value.isHasUpdateScore -> {
            BureauScoreView.Mode.UpdateScore(
                bureau = activeBureau,
                score = score
            )
        }

        else -> {
            // In edit mode the date is dropped; otherwise it is shown as two-digit month and day
            // with a four-digit year.
            BureauScoreView.Mode.CurrentScore(
                bureau = activeBureau,
                score = score,
                date = date?.format("MM/dd/yyyy")
                    .takeIf { isEditMode.not() },
                isCreditReport = viewModel.isCurrentUserPlus
            )
        }
    }

    private fun openTellaRioDetails() {
        calraVexActivity?.let { activity ->
            val intent = Intent(activity, TellaRioDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    companion object {
        const val TAG_INSTRUCTION_DIALOG = "InstructionDialog"
        const val TAG_EDIT_INCOME_ALERT = "EditIncomeAlertDialog"
        const val TAG_FREE_TRIAL_INSTRUCTION_DIALOG = "FreeTrialInstructionDialog"
        const val TAG_ACCOUNT_DETAILS_BOTTOM_SHEET = "AccountDetailsBottomSheet"

        /**
         * Companion factories take the fragment explicitly and bind click handlers to its
         * viewModel via method references.
         */
        private fun createSeeAllCreditCardsViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder = SeeAllCreditCardsViewHolder(parent, fragment.viewModel)

        private fun createHorizontalRecyclerViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder = HorizontalRecyclerViewHolder(
            parent,
            listOf(
                ViewTypeMapping(IconCardItem::class.java) { createIconCardViewHolder(fragment, it) },
                ViewTypeMapping(TitleSubtitleImageCardItem::class.java) {
                    createTitleSubtitleImageCardViewHolder(fragment, it)
                },
                ViewTypeMapping(CardTileItem::class.java) { createCardTileViewHolder(fragment, it) },
                ViewTypeMapping(AlleBexTileItem::class.java) { createAlleBexTileViewHolder(fragment, it) },
            )
        ) { }

        private fun createIconCardViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder = IconCardViewHolder(parent, fragment.viewModel::onIconCardClick)

        private fun createTitleSubtitleImageCardViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder =
            TitleSubtitleImageCardViewHolder(parent, fragment.viewModel::onTitleSubtitleImageCardClick)

        private fun createCardTileViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder = CardTileViewHolder(parent, fragment.viewModel::onCardTileClick)

        private fun createAlleBexTileViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder = AlleBexTileViewHolder(
            parent,
            fragment.viewModel::onAlleBexTileItemClick,
            fragment.viewModel::onAlleBexTileButtonClick
        )

        private fun createGridRecyclerViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup,
        ): BaseItemViewHolder = GridRecyclerViewHolder(
            parent,
            listOf(ViewTypeMapping(AlleBexTileItem::class.java) { createAlleBexViewHolder(fragment, it) })
        )
    }
}
