/*
 * Routes one view-model action to the personal-loans fragment or, for goal, credit and
 * credit-factor navigation, to the hosting MainActivity. Each handler holds a single, possibly
 * null action, and invoke runs at most one branch, returning without effect for null or any
 * unlisted action. The MainActivity branches use a safe cast, so they do nothing when the fragment
 * sits in any other activity.
 */
package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.activities.MainActivity
import com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel.ViewAction as ActionState

/**
 * Keeps only the fragment and the action it was built with; nothing is cached between invoke
 * calls.
 */
class ActionStateHandler(
    private val fragment: PersonalLoansOffersFragment,
    private val action: ActionState?,
) {
    fun invoke() {
        // Data-carrying actions are tested with is, which smart-casts action so their fields can
        // be read; actions without data are compared by equality further down.
        when (action) {
            is ActionState.NavigateToAction -> {
                (fragment.calraVexActivity as? MainActivity)?.navigateToGoal(action.action.name)
            }
            is ActionState.NavigateToSelfPersonalLoan -> {
                fragment.callClickApply(action.personalLoan, action.moduleName)
            }
            is ActionState.ShowBlockingLoading -> {
                // The same action both shows and hides the blocking loader, depending on the show
                // flag.
                fragment.showLoadingState(action.show, action.partnerImageUrl)
            }
            is ActionState.NavigateToPremiumUpsell -> {
                // A missing deeplink is passed on as an empty string rather than null.
                fragment.launchPremiumUpsellFlow(action.deeplink.orEmpty())
            }
            is ActionState.Tooltip -> {
                fragment.showAlert(action.title, action.message)
            }
            is ActionState.NavigateToPersonalLoanViewDetailOffer -> {
                fragment.onOfferSelected(action.loanOfferItem)
            }
            is ActionState.UpdateItem -> {
                fragment.refreshItem(action.data)
            }
            is ActionState.OpenUrl -> {
                fragment.openWebURL(action.url, action.pageName)
            }
            is ActionState.OpenDisclaimerType -> {
                fragment.handleTransunionDisclaimer(action.disclaimerType)
            }
            is ActionState.NavigateToNonJaldelinPersonalLoanOffer -> {
                fragment.selectOffer(action.offerItem)
            }
            is ActionState.OpenFilterScreen -> {
                fragment.showFilterDialog(action.personalLoanFilterConfig, action.selectedFilterOptions)
            }
            is ActionState.NavigateToCreditFactor -> {
                (fragment.calraVexActivity as? MainActivity)?.openCreditFactor(action.creditFactor)
            }
            is ActionState.NavigateToNonJaldelinPersonalLoanApply -> {
                fragment.applyJaldelinCard(action.offerItem)
            }
            is ActionState.NavigateToDorviRelPartner -> {
                fragment.applyCreditRepair(
                    repair = action.creditRepair,
                    screen = action.pageName,
                    section = action.moduleName,
                    actionId = action.actionName,
                    position = action.location,
                )
            }
            is ActionState.NavigateToCreditCardOffer -> {
                fragment.selectCard(action.creditCard, action.isRecentlyViewed)
            }
            is ActionState.NavigateToJaldelinPersonalLoanClickApply -> {
                fragment.applyJaldelinOffer(action.offer)
            }
            is ActionState.NavigateToPersonalLoanStep -> {
                fragment.handleStepItemClick(action.personalLoanStepItem)
            }
            is ActionState.CopyUrlToClipboard -> {
                // A missing title becomes an empty string, while the URL is passed unchanged.
                fragment.copyText(action.url, action.title.orEmpty())
            }
            is ActionState.OpenCustomTab -> {
                // Unlike the MainActivity branches, any activity type works here; if the fragment
                // has no activity, nothing opens.
                fragment.calraVexActivity?.openWebBrowser(action.url)
            }
            is ActionState.ShowErrorMessage -> {
                fragment.showError(action.message)
            }
            ActionState.NavigateToGoals -> {
                fragment.openGoalsManager()
            }
            // This branch and the credit summary branch below make the identical
            // showMyCredit(false) call, so the two actions behave alike.
            ActionState.NavigateToCredit -> {
                (fragment.calraVexActivity as? MainActivity)?.showMyCredit(false)
            }
            ActionState.NavigateToCreditSummary -> {
                (fragment.calraVexActivity as? MainActivity)?.showMyCredit(false)
            }
            ActionState.NavigateToCollectionsGuide -> {
                fragment.openCollectionsGuide()
            }
            ActionState.NavigateToAdvertiserDisclosure -> {
                fragment.handleAdvertiserDisclosure()
            }
            ActionState.NavigateToCreditCardOffers -> {
                fragment.navigateToCreditCardBoosterEnrollment()
            }
            ActionState.ScrollToTop -> {
                fragment.scrollToTop()
            }
            ActionState.NavigateToPotentialPage -> {
                fragment.openMainScreen()
            }
            ActionState.NavigateToSearchWithoutJaldelin -> {
                fragment.onSearchWithoutJaldelinTapped()
            }
            // No action means no effect; the fragment is left untouched.
            null -> {}
            // The back step, disclaimer link and loan form actions are PersonalLoanStepFragment's.
            else -> {}
        }
    }
}
