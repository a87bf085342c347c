/*
 * Defines a sealed hierarchy of action values for the profile package, where each subtype stands
 * for one request and carries only the arguments that request needs. Requests without arguments
 * are singletons, declared as either object or data object. Requests with arguments are mostly
 * data classes, which compare by their property values, while three plain classes compare by
 * identity. The types hold no logic and no shared state, so all behavior lives in the code that
 * creates an action and the code that matches on it. Several subtypes have the same shape under
 * different names, so a receiver has to match each one separately.
 */
package com.calravex.ui.profile

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.analytics.AnalyticsItem
import com.calravex.ui.items.creditusage.CreditUsageCardItem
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
 * The base class has no properties. A receiver must narrow it with an `is` check or an object
 * match before it can read any argument. Because the class is sealed and every subtype is nested
 * here, a `when` over a ProfileAction can be exhaustive without an else branch. Adding a subtype
 * then stops each such exhaustive `when` from compiling until it gets a branch.
 */
sealed class ProfileAction {

    /**
     * A plain object is a singleton, so matching works either with `is` or with `==`. Unlike a
     * data object, its toString prints the class name plus a hash rather than just the name. Both
     * kinds appear in this hierarchy.
     */
    object Close : ProfileAction()

    /**
     * Only the url is required. The title may be null, and equality compares both fields.
     */
    data class CopyUrlToClipboard(val url: String, val title: String?) : ProfileAction()
    /**
     * This is a plain class, not a data class, so two HandleAction instances wrapping the same
     * Action are never equal. Each instance is distinct, and it has no generated copy or toString.
     */
    class HandleAction(val action: Action) : ProfileAction()

    /**
     * DeepLink differs only in letter case from Deeplink further down. They are separate types
     * with the same String payload, so a match on one never catches the other.
     */
    data class DeepLink(val link: String) : ProfileAction()

    object ReloadProfile : ProfileAction()

    object Retry : ProfileAction()

    object Back : ProfileAction()

    object ResetScrollPosition : ProfileAction()

    /**
     * The star projection means a receiver reads the elements as Any? and cannot add to the list.
     * The list is mutable and the data class computes equals and hashCode from its current
     * contents, so changing it after the action is built changes how the action compares.
     */
    data class NavigateToConfirmEmailPassword(val flows: ArrayList<*>) : ProfileAction()

    object Done : ProfileAction()

    object Cancel : ProfileAction()

    data class NavigateToCreditCardFilter(val creditCardFilter: CreditCardFilter) :
        ProfileAction()

    data class NavigateToCreditCardMarketplace(val recentlyViewed: Boolean?) :
        ProfileAction()

    /**
     * CreditCard is fully qualified here because the nested ProfileAction.CreditCard shadows the
     * imported model name inside this class body. Writing the plain name would resolve to the
     * nested url/reportMethod action instead.
     */
    data class NavigateToCreditCardOffer(
        val creditCard: com.calravex.sdk.model.CreditCard,
        val isRecentlyViewed: Boolean
    ) : ProfileAction()

    /**
     * A data object gets a toString that prints just its name. It also gets an equals that matches
     * any instance of its type.
     */
    data object NavigateToCreditCardOffers : ProfileAction()

    /**
     * This has the same three nullable fields as PayOffDetails and ShowPayOff. Those are distinct
     * classes, so instances built from identical values still never compare equal across the three
     * types.
     */
    data class NavigateToCreditDebtPayOff(
        val asOfDate: String?,
        val creditCardList: List<*>?,
        val creditCardDebtPayOffData: CreditCardDebtPayOffData?
    ) : ProfileAction()

    object Exit : ProfileAction()

    data class NavigateToDorviRel(val item: LexingtonLawItem) : ProfileAction()

    data class NavigateToLoanOffer(val loanOfferItem: LoanOfferItem) : ProfileAction()

    data class NavigateToMortgageClickApply(val item: LoanOfferItem) : ProfileAction()

    /**
     * ExploreOfferType is not imported, so it resolves from this package. Here the offer type may
     * be null, while ExploreOffer takes a non-null one.
     */
    data class NavigateToOffers(val offerType: ExploreOfferType?) : ProfileAction()

    data class NavigateToPersonLoanViewDetailOffer(val loanOfferItem: PersonalLoanOfferItem) :
        ProfileAction()

    object OpenHome : ProfileAction()

    /**
     * This takes PersonalLoanHighScoreApplicationReason, the same reason type as
     * OpenPreQualification. The upsell variants take PersonalLoanUpsellHighScoreReason instead, so
     * a reason cannot be passed between the two groups without conversion.
     */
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

    /**
     * This has the same field names as NavigateToPersonalLoanForm, but its reason is the upsell
     * reason type. It shares that type with OpenPersonalLoanJaldelin and StartPersonalLoanUpsell.
     */
    data class NavigateToUpsellPersonalLoanForm(
        val plJaldelinRequestModel: PLJaldelinRequestModel?,
        val reason: PersonalLoanUpsellHighScoreReason?,
        val shouldShowFormFlow: Boolean
    ) : ProfileAction()

    data class OpenAlert(val isPremiumUser: Boolean) : ProfileAction()

    /**
     * The flag defaults to false, so OpenConvertFreeTrialDialog() equals
     * OpenConvertFreeTrialDialog(false).
     */
    data class OpenConvertFreeTrialDialog(val isConvertUpgrade: Boolean = false) : ProfileAction()

    /**
     * Unlike OpenUrl, pageName has no default here. Every caller must pass it explicitly, even
     * when the value is null.
     */
    data class OpenCustomTab(val url: String, val pageName: String?) : ProfileAction()

    object Submit : ProfileAction()

    data class OpenDisclaimerType(val disclaimerType: Int) : ProfileAction()

    object DismissDialog : ProfileAction()

    object Edit : ProfileAction()

    /**
     * pageName defaults to null, so OpenUrl("x") equals OpenUrl("x", null).
     */
    data class OpenUrl(val url: String, val pageName: String? = null) : ProfileAction()

    /**
     * Every field has a default, so OpenUrlWithTransition() is legal and carries no url at all.
     * Nothing here ties isUrlWithToken to whether url or urlWithToken is set, so a receiver sees
     * whatever combination the caller passed.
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
     * announce defaults to true. For example, ScrollToPosition(3) equals ScrollToPosition(3,
     * true), and only an explicit false turns announcing off.
     */
    data class ScrollToPosition(val position: Int, val announce: Boolean = true) :
        ProfileAction()

    data class ScrollToTop(val animate: Boolean) : ProfileAction()

    /**
     * UserPremiumStatus resolves from this package. ToolbarState declares the same four fields in
     * the same order, but the two types never compare equal.
     */
    data class SetupToolbar(
        val userPremiumStatus: UserPremiumStatus?,
        val isNotificationAvailable: Boolean, val isAiChatEnable: Boolean,
        val plusToolbarModel: ProfileMode
    ) : ProfileAction()

    /**
     * partnerImageUrl defaults to null, so ShowBlockingLoading(true) carries only the flag.
     * Loading and HideLoading are separate types and are not matched by this one.
     */
    data class ShowBlockingLoading(val show: Boolean, val partnerImageUrl: String? = null) : ProfileAction()

    /**
     * The bureaus list is star-projected, so its elements read as Any?. A receiver has to cast
     * them before using them.
     */
    data class ShowBureauIndicators(val bureaus: List<*>) : ProfileAction()

    data class ShowBureauScore(val score: Int) : ProfileAction()

    data class ShowConvertPlusWelcomeDialog(val is1B: Boolean) : ProfileAction()

    data object ShowCreditCardReview : ProfileAction()

    /**
     * The score is non-null here. ShowPotentialScore and ShowTransUnionScore accept null.
     */
    data class ShowCurrentScore(val score: Int) : ProfileAction()

    data class ShowEngagementDialog(val eventInfo: ProfilePageEventEngagementModule.EventInfo) :
        ProfileAction()

    data class ShowErrorMessage(val message: String?) : ProfileAction()

    data class ShowFreeTrialInstructionPopUp(val isPlus: Boolean) : ProfileAction()

    data class ShowInstructionPopUp(val instructionPopUpItems: InstructionPopUpItems) :
        ProfileAction()

    /**
     * Because the score is nullable, a receiver must handle a null score before using it.
     */
    data class ShowPotentialScore(val score: Int?) : ProfileAction()

    /**
     * Only message is required. With title null and htmlWithSpacing false by default, Tooltip("m")
     * equals Tooltip("m", null, false).
     */
    data class Tooltip(val message: String, val title: String? = null, val htmlWithSpacing: Boolean = false) :
        ProfileAction()

    /**
     * The payload is typed Any and cannot be null, unlike RefreshItem. Equality delegates to the
     * wrapped object's own equals.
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

    /**
     * SetInfoButtonVisibility carries the same single Boolean. It is a separate type, so a match
     * on one does not catch the other.
     */
    data class InfoButtonVisibility(val show: Boolean): ProfileAction()

    object Refresh: ProfileAction()

    object Reload: ProfileAction()

    object Settings: ProfileAction()

    // Actions without data, posted by the overview view model and handled by its fragment.
    data object ActionClicked : ProfileAction()

    data object AiChat : ProfileAction()

    data object CheckPersonalLoanPrompt : ProfileAction()

    data object ClearCreditFactors : ProfileAction()

    data object ClickPotentialHeader : ProfileAction()

    data object CloseOverview : ProfileAction()

    data object ContinueFreeTrial : ProfileAction()

    data object ContinueInstructions : ProfileAction()

    data object GoToCreditTab : ProfileAction()

    data object GoToGoals : ProfileAction()

    data object HideLoading : ProfileAction()

    data object InvokeMainActivityAction : ProfileAction()

    data object LearnMore : ProfileAction()

    data object LeaveReview : ProfileAction()

    data object LoadStatementAction : ProfileAction()

    data object LogOut : ProfileAction()

    data object MigratedPlusUser : ProfileAction()

    data object Navigate : ProfileAction()

    data object NavigateToCreditCardBoosterEnrollment : ProfileAction()

    data object NavigateToMainScreen : ProfileAction()

    data object OpenAccount : ProfileAction()

    data object OpenCheckout : ProfileAction()

    data object OpenCollectionsGuide : ProfileAction()

    data object OpenCreditAge : ProfileAction()

    /**
     * The model CreditCard is fully qualified for the same shadowing reason as in
     * NavigateToCreditCardOffer. Equality covers the card and the refresh flag together.
     */
    data class OpenCreditCard(val creditCard: com.calravex.sdk.model.CreditCard, val isRefreshRequired: Boolean) : ProfileAction()

    data object OpenDeepLinkAction : ProfileAction()

    data object OpenGoals : ProfileAction()

    data object OpenInfo : ProfileAction()

    data object OpenMainActivityScreen : ProfileAction()

    data object OpenMainScreenAgain : ProfileAction()

    data object OpenMarketplaceAction : ProfileAction()

    data object OpenScoreDetail : ProfileAction()

    data object OpenSettings : ProfileAction()

    data object OpenTellaRioHelp : ProfileAction()

    data object OpenTellaRioOnboarding : ProfileAction()

    data object OpenTellaRioPrequalification : ProfileAction()

    data object OpenTellaRioSignUp : ProfileAction()

    data object PostSignUpPaidDemoEnabled : ProfileAction()

    data object PremiumSubscribed : ProfileAction()

    data object ProfileAndSettings : ProfileAction()

    data object RefreshMainActivity : ProfileAction()

    data object RefreshMainContent : ProfileAction()

    data object RefreshOverview : ProfileAction()

    data object RefreshReport : ProfileAction()

    data object RefreshScreen : ProfileAction()

    data object ReloadContent : ProfileAction()

    data object RequestNotificationPermission : ProfileAction()

    data object ScheduleRefreshWork : ProfileAction()

    data object ScoreSimulation : ProfileAction()

    data object SetupRequested : ProfileAction()

    data object ShowCreditReport : ProfileAction()

    data object ShowLoading : ProfileAction()

    data object ShowPlusUpgrade : ProfileAction()

    data object ShowReactivate : ProfileAction()

    data object SkipFreeTrial : ProfileAction()

    data object TellaRio : ProfileAction()

    data object TellaRioPremium : ProfileAction()

    data object ThreeBureauReport : ProfileAction()

    data object LaunchJaldeLinTellaRio : ProfileAction()

    data object LaunchPremiumOnboarding : ProfileAction()

    data object OpenDebtSummaryPage : ProfileAction()

    data object OpenMainScreenAction : ProfileAction()

    data object ShowFactorHelp : ProfileAction()

    data object OpenMainActivityAction : ProfileAction()

    data object OpenMainActivityNavigation : ProfileAction()

    data object ShowEngagement : ProfileAction()

    data object ShowPotentialHeader : ProfileAction()

    data object RefreshPresenterAction : ProfileAction()

    data object ShowFreeTrialInstructions : ProfileAction()

    // Actions that carry data.
    data class ApplyUrl(val url: String, val pageName: String?) : ProfileAction()

    data class AutoLoanOffer(val item: AutoLoanOfferItem) : ProfileAction()

    data class AutoLoanOfferClick(val item: AutoLoanOfferItem) : ProfileAction()

    data class AutoLoanRefinanceClick(val item: AutoLoanRefinanceItem) : ProfileAction()

    data class BnplTooltip(val content: String, val title: String) : ProfileAction()

    /**
     * Without an action, the free trial is converted from the overview itself.
     */
    data class ConvertFreeTrial(val action: PremiumFeaturesProfileAction? = null) : ProfileAction()

    /**
     * This nested type is what the simple name CreditCard means anywhere inside ProfileAction.
     * That is why every reference to the model class in this body spells out the full package
     * path.
     */
    data class CreditCard(val url: String?, val reportMethod: String?) : ProfileAction()

    /**
     * The card uses the qualified model type because the nested CreditCard above would otherwise
     * be picked.
     */
    data class CreditCardClicked(val card: com.calravex.sdk.model.CreditCard, val isStaticSlot: Boolean) :
        ProfileAction()

    data class CreditUsageDetails(val item: CreditUsageCardItem, val accountName: String?) : ProfileAction()

    data class Deeplink(val link: String) : ProfileAction()

    /**
     * Dismiss is a plain class without properties, so each Dismiss() call makes an instance that
     * never equals any other. Receivers must match it with `is`, not by comparing against a shared
     * value.
     */
    class Dismiss : ProfileAction()

    data class ExploreOffer(val offerType: ExploreOfferType) : ProfileAction()

    data class HandleLoanOfferSelection(val item: LoanOfferItem) : ProfileAction()

    data class HandleMortgageApply(val item: LoanOfferItem) : ProfileAction()

    /**
     * isUpgraded is null while the user is in a skippable trial.
     */
    data class InstructionPagePopUp(val isUpgraded: Boolean?) : ProfileAction()

    /**
     * Unlike the star-projected list in NavigateToConfirmEmailPassword, these elements are typed
     * String. A receiver can read them without casting.
     */
    data class LaunchVerifyEmailPhone(val flows: ArrayList<String>) : ProfileAction()

    data class LexingtonLaw(val item: LexingtonLawItem) : ProfileAction()

    data class LexingtonLawClicked(val item: LexingtonLawItem) : ProfileAction()

    data class Loading(val show: Boolean) : ProfileAction()

    data class LoanOffer(val item: LoanOfferItem) : ProfileAction()

    data class LoanOfferClick(val item: LoanOfferItem) : ProfileAction()

    /**
     * Of the four pay-off shapes, only this one requires totalData to be non-null. Its other two
     * fields are nullable lists and ids.
     */
    data class NavigateToCreditCardDebtPayOff(
        val notifiableId: String?,
        val totalData: CreditCardDebtPayOffData,
        val notifiableList: List<*>?,
    ) : ProfileAction()

    data class NavigateToGoal(val goal: String) : ProfileAction()

    /**
     * This carries the same url, urlWithToken and flag trio as OpenWebPage and
     * OpenUrlWithTransition, but with no defaults. Callers must pass all three.
     */
    data class NavigateToUrl(val url: String?, val urlWithToken: Int?, val isAccessTokenRequired: Boolean) :
        ProfileAction()

    data class Notifications(val isPremiumUser: Boolean) : ProfileAction()

    /**
     * OpenAction is a data class, so it compares by the wrapped Action. HandleAction compares by
     * identity, and here the action may be null.
     */
    data class OpenAction(val action: Action?) : ProfileAction()

    data class OpenAutoLoanOffer(val item: LoanOfferItem) : ProfileAction()

    data class OpenAutoLoanRefinance(val item: AutoLoanRefinanceItem) : ProfileAction()

    data class OpenCreditCardMarketplace(val recentlyViewed: Boolean) : ProfileAction()

    data class OpenDeepLink(val link: String?) : ProfileAction()

    data class OpenGoal(val goal: String) : ProfileAction()

    data class OpenLink(val url: String, val title: String?) : ProfileAction()

    data class OpenMainActivitySection(val section: String?) : ProfileAction()

    data class OpenMarketplace(val startOnPremiumTab: Boolean?) : ProfileAction()

    data class OpenMortgageOffer(val item: LoanOfferItem) : ProfileAction()

    data class OpenOffer(val item: LoanOfferItem) : ProfileAction()

    data class OpenOfferDetails(val offer: PersonalLoanOfferItem) : ProfileAction()

    data class OpenPendingOtps(val isPlus1B: Boolean) : ProfileAction()

    data class OpenPersonalLoanDetails(val model: PersonalLoanOfferItem) : ProfileAction()

    data class OpenPersonalLoanJaldelin(
        val plJaldelinRequestModel: PLJaldelinRequestModel?,
        val reason: PersonalLoanUpsellHighScoreReason?,
        val shouldShowFormFlow: Boolean,
    ) : ProfileAction()

    data class OpenPersonalLoanOffer(val offer: PersonalLoanOfferItem) : ProfileAction()

    data class OpenPreQualification(
        val jaldelinRequest: PLJaldelinRequestModel?,
        val reason: PersonalLoanHighScoreApplicationReason?,
        val resumeFromTellaRioPlp: Boolean,
    ) : ProfileAction()

    data class OpenPremiumFeature(val action: PremiumFeaturesProfileAction) : ProfileAction()

    data class OpenRedirectUrl(val url: String) : ProfileAction()

    data class OpenTellaRioWebUrl(val url: String) : ProfileAction()

    data class OpenTransition(
        val headerName: String?,
        val pageName: String?,
        val rightDrawableRes: Int?,
        val pageTitle: String?,
    ) : ProfileAction()

    /**
     * Equality covers both the flag and the url. The same url with a different flag gives an
     * unequal action.
     */
    data class OpenWebActivity(val flag: Boolean, val url: String) : ProfileAction()

    data class OpenWebBrowser(val url: String) : ProfileAction()

    data class OpenWebPage(val url: String, val urlWithToken: Int?, val isUrlWithToken: Boolean) : ProfileAction()

    data class PayOffDetails(
        val asOfDate: String?,
        val creditCardList: List<*>?,
        val creditCardDebtPayOffData: CreditCardDebtPayOffData?,
    ) : ProfileAction()

    data class PotentialScore(val score: Int?) : ProfileAction()

    data class PremiumFeatureSelected(val action: PremiumFeaturesProfileAction) : ProfileAction()

    data class PremiumStatus(val isPremium: Boolean) : ProfileAction()

    data class PremiumUpsell(val deeplink: String?) : ProfileAction()

    data class RatesAndFees(val url: String?, val reportMethod: String?) : ProfileAction()

    /**
     * The payload may be null here, so RefreshItem(null) is a valid action. It is equal to any
     * other RefreshItem(null).
     */
    data class RefreshItem(val item: Any?) : ProfileAction()

    data class ScoreSimulationUpsell(val deeplink: String?) : ProfileAction()

    /**
     * This again uses the qualified model CreditCard. The isSelected flag is part of equality, so
     * selecting and deselecting the same card give unequal actions.
     */
    data class SelectCard(val card: com.calravex.sdk.model.CreditCard, val isSelected: Boolean) : ProfileAction()

    data class SelectPage(val position: Int) : ProfileAction()

    data class SetInfoButtonVisibility(val show: Boolean) : ProfileAction()

    data class SetJustFinishedSignup(val justFinishedSignup: Boolean) : ProfileAction()

    data class ShowAlertDialog(val canCancel: Boolean, val title: String, val body: String) : ProfileAction()

    data class ShowEngagementEvent(val eventInfo: ProfilePageEventEngagementModule.EventInfo) : ProfileAction()

    data class ShowFilteredCards(val filter: CreditCardFilter?) : ProfileAction()

    /**
     * ShowFreeTrialDialog is a plain class with no properties, which gives it the same
     * identity-only equality as Dismiss.
     */
    class ShowFreeTrialDialog : ProfileAction()

    data class ShowFreeTrialInstruction(val hasActiveTrial: Boolean) : ProfileAction()

    data class ShowFreeTrialInstructionDialog(val isScoreVisible: Boolean) : ProfileAction()

    /**
     * This name differs only by case from ShowInstructionPopUp. It takes an Int key rather than
     * InstructionPopUpItems, so the two cannot be matched interchangeably.
     */
    data class ShowInstructionPopup(val tooltipKey: Int) : ProfileAction()

    /**
     * This carries the same InstructionPopUpItems payload as ShowInstructionPopUp but is a
     * distinct type.
     */
    data class ShowInstructionPopupDelayed(val instructionPopUpItems: InstructionPopUpItems) : ProfileAction()

    data class ShowMessage(val path: String) : ProfileAction()

    data class ShowPayOff(
        val asOfDate: String?,
        val creditCardList: List<*>?,
        val creditCardDebtPayOffData: CreditCardDebtPayOffData?,
    ) : ProfileAction()

    data class ShowPremiumUpsell(val deeplink: String?) : ProfileAction()

    data class ShowSkipTrial(val isPlus1BFreeTrial: Boolean) : ProfileAction()

    data class ShowTellaRioError(val message: String?) : ProfileAction()

    /**
     * Posted from several places with different parts: a plain text, a message with a link title,
     * or a text that points at a view to highlight.
     */
    data class ShowTooltip(
        val text: String? = null,
        val message: String? = null,
        val linkTitle: String? = null,
        val clearPreviousDialog: Boolean = false,
        val highlightTargetId: String? = null,
        val tooltipText: String? = null,
    ) : ProfileAction()

    /**
     * The score is nullable here, while ShowTransunionDisclaimer below requires a non-null Int.
     */
    data class ShowTransUnionScore(val score: Int?) : ProfileAction()

    data class ShowTransunionDisclaimer(val potentialScore: Int) : ProfileAction()

    data class StartPersonalLoanUpsell(
        val plJaldelinRequestModel: PLJaldelinRequestModel?,
        val reason: PersonalLoanUpsellHighScoreReason?,
        val shouldShowFormFlow: Boolean,
    ) : ProfileAction()

    data class SuggestedCards(val filter: CreditCardFilter) : ProfileAction()

    /**
     * This has the same fields as SetupToolbar. Only plusToolbarModel is a ProfileMode from the
     * toolbar package, and it cannot be null.
     */
    data class ToolbarState(
        val userPremiumStatus: UserPremiumStatus?,
        val isNotificationAvailable: Boolean,
        val isAiChatEnable: Boolean,
        val plusToolbarModel: ProfileMode,
    ) : ProfileAction()

    data class TooltipText(val text: String, val url: String?) : ProfileAction()

    /**
     * This wraps the same EventInfo type as ShowEngagementDialog and ShowEngagementEvent. The
     * three stay distinct in matching.
     */
    data class TrackEventEngagement(val eventInfo: ProfilePageEventEngagementModule.EventInfo) : ProfileAction()

    data class Tradeline(val tradeLineDetails: String?) : ProfileAction()

    data class TrialDemoStatus(val isUpgraded: Boolean) : ProfileAction()

    data class UpdateBureauScores(val scores: List<*>) : ProfileAction()

    /**
     * The whole OverviewState from the view model is carried as-is. Equality therefore depends on
     * that state type's own equals.
     */
    data class UpdateItems(val state: OverviewRedesignViewModel.OverviewState) : ProfileAction()

    /**
     * This repeats three of the toolbar fields and adds isPlus, but it has no plusToolbarModel. It
     * cannot stand in for SetupToolbar or ToolbarState.
     */
    data class UpdatePremiumStatus(
        val isPlus: Boolean,
        val userPremiumStatus: UserPremiumStatus?,
        val isNotificationAvailable: Boolean,
        val isAiChatEnable: Boolean,
    ) : ProfileAction()

    data class UpdateSavedOffer(val item: AnalyticsItem) : ProfileAction()

    /**
     * The plan info is typed Any? and may be null. A receiver must check and cast it before use.
     */
    data class UpdateToPremium(val monthlyPremiumPlanInfo: Any?) : ProfileAction()

    data class UpdateTrialBanner(val show: Boolean) : ProfileAction()

    /**
     * The Boolean is part of equality, so UserVerified(true) and UserVerified(false) are distinct
     * actions.
     */
    data class UserVerified(val isVerified: Boolean) : ProfileAction()
}
