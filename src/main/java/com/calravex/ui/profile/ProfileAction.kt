package com.calravex.ui.profile

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import com.calravex.sdk.model.Action
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.ui.credit.plprequal.module.PersonalLoanHighScoreApplicationReason
import com.calravex.ui.credit.plprequal.module.PersonalLoanUpsellHighScoreReason
import com.calravex.ui.creditDebt.CreditCardDebtPayOffData
import com.calravex.ui.items.instructionpopup.InstructionPopUpItems
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.loanoffer.AutoLoanOfferItem
import com.calravex.ui.items.loanoffer.AutoLoanRefinanceItem
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.ui.views.PremiumFeaturesProfileAction
import toolbar.ProfileMode

/**
 * Sealed, so a `when` over ProfileAction without an else branch must cover every subclass, and
 * adding one makes each such `when` fail to compile until it is handled.
 */
sealed class ProfileAction {

    /**
     * Plain objects print as a class name with a hash in toString, while the `data object` entries
     * print just their name; equality is the same for both.
     */
    object Close : ProfileAction()

    data class CopyUrlToClipboard(val url: String, val title: String?) : ProfileAction()
    /**
     * A plain class, not a data class: two HandleAction instances wrapping the same action are
     * never equal, so every instance differs from the last under equality checks.
     */
    class HandleAction(val action: Action) : ProfileAction()

    data class DeepLink(val link: String) : ProfileAction()

    object ReloadProfile : ProfileAction()

    object Retry : ProfileAction()

    object Back : ProfileAction()

    object ResetScrollPosition : ProfileAction()

    /**
     * Data-class equality and hashCode read the list contents, so changing the mutable ArrayList
     * after construction changes both.
     */
    data class NavigateToConfirmEmailPassword(val flows: ArrayList<*>) : ProfileAction()

    object Done : ProfileAction()

    object Cancel : ProfileAction()

    data class NavigateToCreditCardFilter(val creditCardFilter: CreditCardFilter) :
        ProfileAction()

    /**
     * Nullable, so this has three states: true, false and null.
     */
    data class NavigateToCreditCardMarketplace(val recentlyViewed: Boolean?) :
        ProfileAction()

    data class NavigateToCreditCardOffer(
        val creditCard: CreditCard,
        val isRecentlyViewed: Boolean
    ) : ProfileAction()

    data object NavigateToCreditCardOffers : ProfileAction()

    data class NavigateToCreditDebtPayOff(
        val asOfDate: String?,
        val creditCardList: List<*>?,
        val creditCardDebtPayOffData: CreditCardDebtPayOffData?
    ) : ProfileAction()

    object Exit : ProfileAction()

    data class NavigateToDorviRel(val item: LexingtonLawItem) : ProfileAction()

    data class NavigateToLoanOffer(val loanOfferItem: LoanOfferItem) : ProfileAction()

    data class NavigateToMortgageClickApply(val item: LoanOfferItem) : ProfileAction()

    data class NavigateToOffers(val offerType: ExploreOfferType?) : ProfileAction()

    data class NavigateToPersonLoanViewDetailOffer(val loanOfferItem: PersonalLoanOfferItem) :
        ProfileAction()

    object OpenHome : ProfileAction()

    data class NavigateToPersonalLoanForm(
        val plJaldelinRequestModel: PLJaldelinRequestModel?,
        val reason: PersonalLoanHighScoreApplicationReason?,
        val shouldShowFormFlow: Boolean
    ) : ProfileAction()

    data object NavigateToPotentialPage : ProfileAction()

    object OpenLoans : ProfileAction()

    data class NavigateToPremiumScreen(val action: PremiumFeaturesProfileAction) : ProfileAction()

    data class NavigateToPremiumUpsell(val deeplink: String?) : ProfileAction()

    data class NavigateToJaldelinPersonLoanOffer(val loanOfferItem: PersonalLoanOfferItem) :
        ProfileAction()

    object Continue : ProfileAction()

    object Next : ProfileAction()

    object Previous : ProfileAction()
    data class NavigateToTellaRioWebScreen(val url: String) : ProfileAction()

    data object NavigateToScoreSimulator : ProfileAction()

    object Finish : ProfileAction()

    data class NavigateToUpsellPersonalLoanForm(
        val plJaldelinRequestModel: PLJaldelinRequestModel?,
        val reason: PersonalLoanUpsellHighScoreReason?,
        val shouldShowFormFlow: Boolean
    ) : ProfileAction()

    data class OpenAlert(val isPremiumUser: Boolean) : ProfileAction()

    /**
     * Defaults to false, so OpenConvertFreeTrialDialog() is valid without arguments.
     */
    data class OpenConvertFreeTrialDialog(val isConvertUpgrade: Boolean = false) : ProfileAction()

    data class OpenCustomTab(val url: String, val pageName: String?) : ProfileAction()

    object Submit : ProfileAction()

    data class OpenDisclaimerType(val disclaimerType: Int) : ProfileAction()

    object DismissDialog : ProfileAction()

    object Edit : ProfileAction()

    data class OpenUrl(val url: String, val pageName: String? = null) : ProfileAction()

    /**
     * Every field has a default, so this can be built with no url and no urlWithToken;
     * isUrlWithToken is false unless set.
     */
    data class OpenUrlWithTransition(
        val url: String? = null,
        val urlWithToken: Int? = null,
        val isUrlWithToken: Boolean = false,
        val pageName: String? = null
    ) : ProfileAction()

    object Resume : ProfileAction()

    object Start : ProfileAction()

    data object ResetSeenModule : ProfileAction()

    /**
     * announce is true unless a caller passes false.
     */
    data class ScrollToPosition(val position: Int, val announce: Boolean = true) :
        ProfileAction()

    data class ScrollToTop(val animate: Boolean) : ProfileAction()

    data class SetupToolbar(
        val userPremiumStatus: UserPremiumStatus?,
        val isNotificationAvailable: Boolean, val isAiChatEnable: Boolean,
        val plusToolbarModel: ProfileMode
    ) : ProfileAction()

    data class ShowBlockingLoading(val show: Boolean, val partnerImageUrl: String? = null) : ProfileAction()

    /**
     * The star projection means elements read only as Any?, so handlers must cast them.
     */
    data class ShowBureauIndicators(val bureaus: List<*>) : ProfileAction()

    data class ShowBureauScore(val score: Int) : ProfileAction()

    data class ShowConvertPlusWelcomeDialog(val is1B: Boolean) : ProfileAction()

    data object ShowCreditCardReview : ProfileAction()

    data class ShowCurrentScore(val score: Int) : ProfileAction()

    data class ShowEngagementDialog(val eventInfo: ProfilePageEventEngagementModule.EventInfo) :
        ProfileAction()

    data class ShowErrorMessage(val message: String?) : ProfileAction()

    data class ShowFreeTrialInstructionPopUp(val isPlus: Boolean) : ProfileAction()

    data class ShowInstructionPopUp(val instructionPopUpItems: InstructionPopUpItems) :
        ProfileAction()

    /**
     * Nullable, unlike ShowCurrentScore and ShowBureauScore, so handlers must cover a missing
     * score.
     */
    data class ShowPotentialScore(val score: Int?) : ProfileAction()

    data class Tooltip(val message: String, val title: String? = null, val htmlWithSpacing: Boolean = false) :
        ProfileAction()

    /**
     * Equality and hashCode come from data's own equals and hashCode, since the type is Any.
     */
    data class UpdateItem(val data: Any) : ProfileAction()

    data class CollapseShowRing(val isVisible: Boolean) : ProfileAction()

    data object CheckAndRequestNotificationPermission : ProfileAction()

    data class NavigateToAutoLoanClickApply(val item: LoanOfferItem) : ProfileAction()

    data class NavigateToAutoLoanOffer(val offer: AutoLoanOfferItem) : ProfileAction()

    data class NavigateToAutoLoanRefinanceOffer(val item: AutoLoanRefinanceItem) :
        ProfileAction()

    data class NavigateToJaldelinPersonalLoanClickApply(val offer: PersonalLoanOfferItem) :
        ProfileAction()

    object Help : ProfileAction()

    object Share : ProfileAction()

    data class InfoButtonVisibility(val show: Boolean): ProfileAction()

    object Refresh: ProfileAction()

    object Reload: ProfileAction()

    object Settings: ProfileAction()
}
