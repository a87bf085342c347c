package com.calravex.ui.profile

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.calravex.R
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.sdk.model.API.personalizationmodule.AllBureauScoreDialsModule
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.ElegantFallbackActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.creditcards.categories.CreditCardCategoryPillsViewHolder
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.util.Constants
import com.calravex.util.extensions.asString
import com.calravex.util.generateBase64String
import com.calravex.util.scrollToView
import app.binding.OverviewRedesignBinding
import grade.GradeItem
import adapter.BaseItemViewHolder

/**
 * Overview screen built on the credit card offers fragment. It renders the three bureau score
 * dials and carries out every ProfileAction it is sent.
 */
class OverviewRedesignFragment : CreditCardsOffersFragment() {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var devToolsEnvironment: DevToolsEnvironment

    /**
     * Must be assigned before bindBureauScores or any view-touching action runs, because both read
     * it without a check.
     */
    private lateinit var binding: OverviewRedesignBinding

    private lateinit var accountMixLauncher: ActivityResultLauncher<Intent>

    private var adapter: GradeItem? = null
    private var hasAnimated = false

    private fun onLexingtonLawClicked(item: LexingtonLawItem) {

        // Position code c is sent twice: as text for the action context name and unchanged as the
        // position code. Campaign code d fills the campaign field here and the humanReadable field
        // below.
        val analyticsJson = AnalyticsManager.buildCreditRepairAnalyticsJson(
            context = requireContext(),
            pageName = viewModel.getPageName(),
            creditRepair = item.creditRepair,
            actionContextName = item.moduleProperties.c.asString(),
            adSlot = "",
            positionCode = item.moduleProperties.c,
            campaignCode = item.moduleProperties.d
        )
        // The apply handler takes tracking data only as this Base64 string of the analytics JSON.
        val encodedTrackingData = analyticsJson.generateBase64String()

        // Passed as a credit repair apply with an empty implementation name, which matches the
        // empty ad slot in the analytics JSON.
        handleClickApply(
            creditRepair = item.creditRepair,
            trackingDataStr = encodedTrackingData,
            isCreditRepair = true,
            pageName = viewModel.getPageName(),
            contentView = item.moduleProperties.c,
            humanReadable = item.moduleProperties.d,
            locationName = item.location,
            implementationName = ""
        )
    }

    /**
     * Sets up all three dials from one module. Every dial gets the same plus flag and the same
     * report state, so only the score and refresh date differ between them.
     */
    private fun bindBureauScores(
        bureau: Constants.Bureau,
        module: AllBureauScoreDialsModule
    ) {
        binding.transUnionScore.setPlus(viewModel.isCurrentUserPlus())
        binding.experianScore.setPlus(viewModel.isCurrentUserPlus())
        binding.equifaxScore.setPlus(viewModel.isCurrentUserPlus())

        // The TransUnion dial is shown without a refresh date.
        binding.transUnionScore.setMode(
            createBureauMode(
                module = module,
                preferTopScore = true,
                preferredBureau = Constants.Bureau.TRANS_UNION,
                rawScore = module.additionalData.bureauScores.transUnion,
                updatedAtRaw = null,
                reportState = bureau
            )
        )
        // If dorbeRaRefreshDate is null, the safe call hands this dial a null refresh date,
        // the same as the TransUnion dial.
        binding.experianScore.setMode(
            createBureauMode(
                module = module,
                preferTopScore = false,
                preferredBureau = Constants.Bureau.EQUIFAX,
                rawScore = module.additionalData.bureauScores.equifax,
                updatedAtRaw = module.additionalData.dorbeRaRefreshDate?.equifax,
                reportState = bureau
            )
        )
        binding.equifaxScore.setMode(
            createBureauMode(
                module = module,
                preferTopScore = false,
                preferredBureau = Constants.Bureau.EXPERIAN,
                rawScore = module.additionalData.bureauScores.experian,
                updatedAtRaw = module.additionalData.dorbeRaRefreshDate?.experian,
                reportState = bureau
            )
        )
    }

    // Routes each profile action to its handler.
    private fun handleAction(action: ProfileAction?) {
        // Object actions are matched by equality and data actions with `is`. A null action falls
        // through to its own branch and does nothing.
        when (action) {
            is ProfileAction.ShowError -> showErrorDialog(action.a())
            is ProfileAction.OpenMainActivityNavigation -> openMainActivityNavigation()

            is ProfileAction.NavigateToGoal -> {
                (calraVexActivity as? MainActivity)?.navigateToGoal(action.a().name)
            }

            is ProfileAction.ScrollToCreditCardHeader -> {
                // getChildAt indexes the children laid out right now, not adapter positions. An
                // index outside them yields null, which goes straight to scrollToView.
                scrollToView(
                    binding.nestedScrollView,
                    binding.recyclerView.getChildAt(action.b())
                )
                // The flag only decides whether the screen reader announces that the factor has
                // loaded. The scroll runs either way.
                if (action.a()) {
                    binding.infoLayout.announceForAccessibility(getString(R.string.a11y_announce_factor_loaded))
                }
            }
            is ProfileAction.ScrollToTop -> scrollToTop(action.a())
            is ProfileAction.ShowAlertDialog -> showAlertDialog(
                title = action.b(),
                message = action.c(),
                shouldFinishActivity = action.a()
            )

            is ProfileAction.OpenExploreOffers -> navigateToExploreOffer(action.a())
            is ProfileAction.SelectCard -> selectCard(action.a(), action.b())
            is ProfileAction.NavigateToCreditCardDebtPayOff -> navigateToCreditCardDebtPayOff(
                s1 = action.a(),
                s2 = action.c(),
                data = action.b()
            )

            is ProfileAction.OpenOfferDetails -> openOfferDetails(action.a())
            is ProfileAction.OpenPersonalLoanOffer -> openPersonalLoanOffer(action.a())
            is ProfileAction.HandleLoanOfferSelection -> handleLoanOfferSelection(action.a())
            is ProfileAction.AutoLoanOfferClick -> onAutoLoanOfferClick(action.a())
            is ProfileAction.LoanOfferClick -> onLoanOfferClick(action.a())
            is ProfileAction.AutoLoanRefinanceClick -> onAutoLoanRefinanceClick(action.a())
            is ProfileAction.HandleMortgageApply -> handleMortgageApply(action.a())
            ProfileAction.NavigateToCreditCardBoosterEnrollment -> navigateToCreditCardBoosterEnrollment()
            is ProfileAction.LexingtonLawClicked -> onLexingtonLawClicked(action.a())
            is ProfileAction.OpenGoal -> openGoalPage(action.a())
            is ProfileAction.LaunchPremiumOnboarding -> launchPremiumOnboarding()
            is ProfileAction.LaunchVerifyEmailPhone -> launchVerifyEmailPhone(action.a())
            is ProfileAction.OpenWebActivity -> {
                calraVexActivity?.openWebActivity(url = action.b(), flag = action.a())
            }

            is ProfileAction.OpenTransition -> {
                // A null drawable resource is turned into -1 before the call.
                calraVexActivity?.openTransitionActivity(
                    pageName = action.b(),
                    pageTitle = action.d(),
                    rightDrawableRes = action.c() ?: -1,
                    headerName = action.a()
                )
            }
            is ProfileAction.OpenWebBrowser -> calraVexActivity?.openWebBrowser(action.a())
            is ProfileAction.SetLoading -> {
                // When b() is true the loader is shown. A null or empty a() gives the plain
                // spinner, and any other value gives the partner page loader. When b() is false
                // the loader is hidden and a() is ignored.
                if (action.b()) {
                    if (action.a().isNullOrEmpty()) {
                        calraVexActivity?.showLoading()
                    } else {
                        calraVexActivity?.showLoadingPartnerPage(
                            action.a(),
                            false
                        )
                    }
                } else {
                    calraVexActivity?.hideLoading()
                }
            }

            is ProfileAction.OpenPremiumFeature -> openPremiumFeature(action.a())
            is ProfileAction.ShowErrorMessage -> showError(action.a())
            is ProfileAction.OpenTellaRioWebUrl -> openTellaRioWebUrl(action.a())
            is ProfileAction.LaunchJaldeLinTellaRio -> launchJaldeLinTellaRio()
            is ProfileAction.OpenDebtSummaryPage -> openDebtSummaryPage()
            is ProfileAction.OpenMainScreenAction -> openMainScreenAction()
            is ProfileAction.ShowFactorHelp -> showFactorHelp()
            is ProfileAction.OpenMainActivityAction -> openMainActivity()
            is ProfileAction.UpdateTrialBanner -> updateTrialBanner(action.a())
            is ProfileAction.ResetScrollPosition -> openCreditCardBooster()
            is ProfileAction.OpenPreQualification -> startPersonalLoanJaldelin(
                jaldelinRequest = action.a(),
                reason = action.b(),
                resumeFromTellaRioPlp = action.c()
            )

            is ProfileAction.UpdatePremiumStatus -> updatePremiumStatus(action.b(), action.d(), action.c(), action.a())
            is ProfileAction.RefreshPresenterAction -> refreshData(action.a())
            ProfileAction.DismissDialog -> openCreditCardReview()
            is ProfileAction.ShowFreeTrialInstructions -> announceFactorLoading(action.a())
            ProfileAction.OpenMarketplaceAction -> openScoreSimulator()
            is ProfileAction.ShowPotentialScore -> setPotentialScore()
            is ProfileAction.ShowTransunionDisclaimer -> showPotentialScore(action.a())
            is ProfileAction.ShowInstructionPopup -> showTransunionDisclaimer(action.a())
            is ProfileAction.ShowFreeTrialInstructionDialog -> showFreeTrialInstructionDialog(action.a())
            is ProfileAction.ShowEngagement -> handleLoanOfferItem()
            is ProfileAction.ShowPotentialHeader -> (calraVexActivity as MainActivity).openPremiumUpgrade()
            ProfileAction.OpenCreditAge -> launchFallbackActivity()
            ProfileAction.ClickPotentialHeader -> clickPotentialHeader()
            ProfileAction.OpenMainScreenAgain -> openMainScreen()
            ProfileAction.OpenDeepLinkAction -> openDeepLinkAction()
            ProfileAction.OpenScoreDetail -> handleScoreDetail()
            ProfileAction.RefreshOverview -> refreshOverview()
            ProfileAction.ReloadProfile -> reloadProfile()
            ProfileAction.OpenCheckout -> openCheckout()
            is ProfileAction.OpenDeepLink -> {
                (calraVexActivity as? MainActivity)?.openDeepLink(action.a())
            }

            is ProfileAction.OpenMainActivitySection -> {
                (calraVexActivity as? MainActivity)?.openSection(action.a())
            }

            is ProfileAction.ShowEngagementEvent -> showEngagementEvent(action.a())
            ProfileAction.OpenCollectionsGuide -> openCollectionsGuide()
            is ProfileAction.ShowMessage -> showMessage(action.a())
            is ProfileAction.RefreshItem -> refreshItem(action.a())
            is ProfileAction.OpenLink -> openLink(action.b(), action.a())
            // A null action is accepted and ignored, so a caller can pass along an event that is
            // absent.
            null -> Unit
            ProfileAction.NavigateToMainScreen -> navigateToMainScreen()
            ProfileAction.RefreshMainContent -> refreshMainContent()
            ProfileAction.RefreshScreen -> refreshScreen()
            is ProfileAction.OpenMarketplace -> openMarketplace(action.a())
            is ProfileAction.SetInfoButtonVisibility -> setInfoButtonVisibility(action.a())
            is ProfileAction.ScrollToPosition -> scrollToPosition(action.a())
            is ProfileAction.ShowInstructionPopupDelayed -> showInstructionPopupDelayed(action.a())
            is ProfileAction.StartPersonalLoanUpsell -> startPersonalLoanUpsell(action.a(), action.b(), action.c())
            ProfileAction.RequestNotificationPermission -> requestNotificationPermission()
            ProfileAction.OpenMainActivityScreen -> openMainActivityScreen()
            ProfileAction.RefreshMainActivity -> refreshMainActivity()
            ProfileAction.InvokeMainActivityAction -> invokeMainActivityAction()
            is ProfileAction.OpenOffer -> openOffer(action.a())
            is ProfileAction.UpdateItems -> updateItems(action.a())
        }
    }

    companion object {
        /**
         * Builds the pill row for card categories. The fragment is passed in and captured by the
         * click lambda, so each pill tap sends its filter key to that fragment's viewModel.
         */
        private fun createCategoryPillsViewHolder(
            fragment: OverviewRedesignFragment,
            parent: ViewGroup
        ): BaseItemViewHolder {
            return CreditCardCategoryPillsViewHolder(
                parent = parent,
                onFilterClick = { key ->
                    fragment.viewModel.applyCreditCardsFilter(key)
                }
            )
        }
    }

    /**
     * Starts the fallback screen and then finishes the host activity, so going back does not
     * return here. If calraVexActivity is null, the finish call is skipped.
     */
    private fun launchFallbackActivity() {
        startActivity(Intent(calraVexActivity, ElegantFallbackActivity::class.java))
        calraVexActivity?.finish()
    }
}
