package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.activities.MainActivity
import com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel.ActionState

/**
 * Maps one ViewModel action to the matching fragment or activity call. It holds a single action,
 * so each action event needs a new handler.
 */
class ActionStateHandler(
    private val fragment: PersonalLoansOffersFragment,
    private val action: ActionState?,
) {
    /**
     * Call this once per action; every call repeats the side effect.
     */
    fun invoke() {
        // Branches whose target is not MainActivity, or whose activity is null, do nothing.
        when (action) {
            is ActionState.NavigateToAction -> {
                (fragment.calraVexActivity as? MainActivity)?.navigateToGoal(action.target.name)
            }
            is ActionState.NavigateToSelfPersonalLoan -> {
                fragment.callCallClickApply(action.loan, action.viewSource)
            }
            is ActionState.ShowBlockingLoading -> {
                fragment.callShowLoadingState(action.isLoading, action.text)
            }
            is ActionState.NavigateToPremiumUpsell -> {
                fragment.callLaunchPremiumUpsell(action.source)
            }
            is ActionState.ShowTooltip -> {
                fragment.callShowAlert(action.title, action.message)
            }
            is ActionState.NavigateToPersonalLoanViewDetailOffer -> {
                fragment.callOnOfferSelected(action.offer)
            }
            is ActionState.UpdateItem -> {
                fragment.callRefreshItem(action.item)
            }
            is ActionState.OpenUrl -> {
                fragment.openWebURL(action.url, action.title)
            }
            is ActionState.OpenDisclaimerType -> {
                fragment.callOnTransunionDisclaimerClicked(action.type)
            }
            is ActionState.NavigateToNonJaldelinPersonalLoanOffer -> {
                fragment.callSelectOffer(action.offer)
            }
            is ActionState.OpenFilterScreen -> {
                fragment.callShowFilterDialog(action.filter, action.callback)
            }
            is ActionState.NavigateToCreditFactor -> {
                (fragment.calraVexActivity as? MainActivity)?.openCreditFactor(action.creditFactor)
            }
            is ActionState.NavigateToNonJaldelinPersonalLoanApply -> {
                fragment.callApplyJaldelinCard(action.offer)
            }
            is ActionState.NavigateToDorviRelPartner -> {
                // Named arguments keep the four location values from being swapped, since a swap
                // would still compile.
                fragment.callApplyCreditRepair(
                    coBrandedPartner = action.creditRepair,
                    actionLocation = action.actionLocation,
                    pageLocation = action.pageLocation,
                    pageSubLocation = action.pageSubLocation,
                    alternatePageLocation = action.alternatePageLocation,
                )
            }
            is ActionState.NavigateToCreditCardOffer -> {
                fragment.callSelectCard(action.offer, action.isJaldelin)
            }
            is ActionState.NavigateToJaldelinPersonalLoanClickApply -> {
                fragment.callApplyJaldelinOffer(action.offer)
            }
            is ActionState.NavigateToPersonalLoanStep -> {
                fragment.callHandleStepItemClick(action.offerType)
            }
            is ActionState.CopyUrlToClipboard -> {
                fragment.callCopyText(action.url, action.metric)
            }
            is ActionState.OpenCustomTab -> {
                // Opens the browser through the hosting activity; nothing happens while the
                // fragment has no activity.
                fragment.calraVexActivity?.openWebBrowser(action.url)
            }
            is ActionState.ShowErrorMessage -> {
                fragment.callShowError(action.message)
            }
            // The branches from here on match single objects that carry no data, so they compare
            // by equality instead of `is`.
            ActionState.NavigateToGoals -> {
                fragment.callShowMainSectionGoals()
            }
            ActionState.NavigateToCredit -> {
                fragment.callShowMainSectionCredit()
            }
            ActionState.NavigateToCreditSummary -> {
                fragment.callShowMainSectionCreditSummary()
            }
            ActionState.NavigateToCollectionsGuide -> {
                fragment.callOpenCollectionsGuide()
            }
            ActionState.NavigateToAdvertiserDisclosure -> {
                fragment.callHandleAdvertiserDisclosure()
            }
            ActionState.NavigateToCreditCardOffers -> {
                fragment.callNavigateToCreditCardBoosterEnrollment()
            }
            ActionState.ScrollToTop -> {
                fragment.scrollToTop()
            }
            ActionState.NavigateToPotentialPage -> {
                fragment.callOpenMainScreen()
            }
            ActionState.NavigateToSearchWithoutJaldelin -> {
                fragment.callOnSearchWithoutJaldelinTapped()
            }
            // A null action is ignored, so callers may pass the latest value without checking it.
            null -> {}
        }
    }
}
