/*
 * Declares the callbacks an overview screen implements: loading and notice display, tooltips,
 * alerts and dialogs, opening offers, web pages and deep links, score and report panels,
 * scrolling, tab selection and event tracking. It extends thirteen interfaces; of these,
 * NoticeCallback and ContainerNameProvider contribute onMessage, onNotice and getContainerName.
 * The interface keeps no state, so any pairing, such as showing an alert banner before hiding it,
 * is left to the caller and the implementing class.
 */
package com.calravex.ui.presenters.overview;

import com.calravex.creditbase.view.LoadingView;
import app.ui.base.LoadingScreen;
import app.mvp.view.PresenterHolder;

/**
 * Five parents declare no methods: OverviewStateMarker, OverviewFeatureMarker, OverviewMarker,
 * OverviewActionsMarker and OverviewEventMarker. They affect only type checks such as instanceof,
 * not what an implementer must write.
 */
public interface OverviewView  extends
        PresenterHolder,
        LoadingScreen,
        LoadingView,
        NoticeCallback,
        OverviewStateMarker,
        OverviewFeatureMarker,
        OverviewMarker,
        OverviewActionsMarker,
        OverviewEventMarker,
        ContainerNameProvider,
        TooltipView,
        SeeMoreView,
        CreditCardView {
    void showEmptyState();
    /**
     * The failure arrives as a String, not an exception, so only its text reaches the view.
     */
    void onRequestFailed(String e);
    void callCustomerSupport();
    void openPremiumCreditReport(boolean showFree3bPurchase);
    void onAoopCreditCardClicked(com.calravex.sdk.model.CreditCard creditCard, String source);
    void updateSelfReportedIncomeSuccess();
    void showGatingDialogMessage(String message);
    void onHowCalculatedClick();
    void scrollToSection(int section);
    /** Loads the auto purchase module's loan for the given car cost. */
    void loadAutoPurchase(int amount);
    /** Scrolls to the numbered action modules. */
    void scrollToAction();
    void showConvertFailDialog(com.calravex.sdk.model.GatingFailModel gatingFailModel);
    /**
     * The one-argument overload; the three-argument form below takes a close-button label and a
     * title after the text, in that order.
     */
    void showTooltip(String tooltip);
    /** A tooltip with a title and its own close button text. */
    void showTooltip(String tooltip, String closeButton, String title);
    /**
     * Event properties are a String-to-String map, so callers must convert other values to text
     * first.
     */
    void trackEvent(String eventName, java.util.Map<String, String> map);
    void openOverviewQuestionnaire();
    /**
     * onPremiumTileAction2 has the identical signature, so an implementer must supply both and
     * callers choose between them by name.
     */
    void onPremiumTileAction(com.calravex.ui.views.PremiumAOOPTileView.PremiumTileActions action);
    /**
     * The list and the map both hold boxed Integers, so entries may be null; unboxing a null one
     * in an implementation would throw a NullPointerException.
     */
    void showAoopModules(java.util.List<Integer> aoopModulesList, java.util.Map<Integer, Integer> dedupedModulesMap);
    void onBannerClick(String clickType, java.util.Map<String, String> properties, boolean isPreQualification, String vertical);
    void onChangeDialogSuccess();
    void onSeeMoreOptionsClick();
    void showTellaRioSetup();
    void openPreQualification();
    void onCreditCardCategory(com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter category);
    void onAutoPurchaseHowToCalculate(com.torsano.autopurchase.AutoPurchase autoPurchase);
    void onServerError(com.calravex.sdk.model.API.ServerError error);
    void showPelriRoPrompt();
    void onDebtReliefClick(com.calravex.sdk.model.DebtRelief debtRelief, String debtNeed, String debtReliefFrom, String debtReliefName);
    void showCreditReportGatingDialog();
    void onUpdateScoreClick();
    void onOpenUrl(String url, String title);
    void onInsuranceCategorySelected(int position);
    void updateGatingDialogState(boolean enabled);
    void openOverviewQuestionnaire2();
    void resetMainActivityState();
    /**
     * Three independent booleans, so all eight combinations compile; the implementation decides
     * what each one means.
     */
    void onScoreUpdated(boolean scoreFetched, boolean forceFetch, boolean fetchAll);
    void showRRAOOPBanner(boolean preQualification);
    void onCreditScore3BLoaded(com.calravex.sdk.model.CreditScore3BDetails creditScore3BDetails);
    void onPremiumBannerLoaded(com.calravex.sdk.model.PremiumBannerFeatureModel model);
    void showFreeUser3BTabs();
    void handleRrAoopCta(com.calravex.ui.views.RRAOOPBannerType bannerType, com.calravex.ui.views.RRAOOPCtaType ctaType);
    void onSeeMoreCards();
    void onAdvertiserDisclosureClick();
    void showPremiumUpsell(com.calravex.sdk.model.PremiumUpsellModel premiumUpsellModel);
    /**
     * Eight positional parameters, five of them Strings, so swapping two string arguments still
     * compiles; status is a plain int between them.
     */
    void showCreditRepair(com.calravex.sdk.model.CreditRepair lexingtonLaw, String base64, boolean scrollDownFlag, String pageName, int status, String moduleHeading, String location, String offerPosition);
    void onApprovalOddsClick();
    /**
     * ifLocked and scrollDownFlag are boxed Booleans, unlike the primitive flags elsewhere in this
     * interface, so either may be null.
     */
    void showCreditCard(com.calravex.sdk.model.CreditCard creditCard, String pagePosition, String offerPosition, String moduleHeading, Boolean ifLocked, Boolean scrollDownFlag);
    /**
     * As in showCreditRepair, status is an int placed among string arguments, so call sites must
     * keep the positional order.
     */
    void onApplyNow(com.calravex.sdk.model.PersonalLoan selfLenderLoan, String pagePosition, String offerPosition, int status, String moduleHeading);
    void showTellaRioInfo(com.calravex.sdk.model.TellaRioInfoModel tellaRioInfoModel);
    void openSubscription(String deeplink);
    void showAlert(String content, String okayCta);
    void showQuestionnairePrompt(boolean shouldShow);
    void showResurrectionSuccess();
    void openOfferCategory(com.calravex.ui.items.offercategory.OfferCategory category);
    void showLockedOverview(String overviewText);
    void openNuFundingEnrollment();
    void showMortgage(com.calravex.sdk.model.API.Mortgage mortgage, String pagePosition);
    void selectTabAt(int position);
    void onPremiumTileAction2(com.calravex.ui.views.PremiumAOOPTileView.PremiumTileActions action);
    void onAutoRefinanceClicked(com.calravex.sdk.model.AutoLoan autoLoan);
    void showFreeUser3BDials();
    void openTellaRio(String redirectURL);
    void openRatesFees(String url);
    void openAutoPurchase(com.calravex.sdk.model.AutoLoan autoPurchase);
    /**
     * The score is passed as a bare int next to the category list.
     */
    void showOfferCategories(int creditScore, java.util.List<com.calravex.ui.items.offercategory.OfferCategory> offerCategories);
    void onStorytellerInfoGet(java.util.List<String> list);
    void openDocumentUrl(String url);
    void notifyActivityRefresh();
    void openWelvoNexFromBraze(boolean skipBanner);
    void onBureauSelected(com.calravex.ui.views.BureauRing bureau);
    void refreshCreditScore();
    void openTellaRioDetails();
    void openDirectDeposit();
    void openWebPage(String url);
    void navigateToDeeplink(String deeplink);
    void showReactivate(com.calravex.sdk.model.PremiumReactivatePendingModel model);
    /** Stops the refresh indicator of a reload. */
    void hideRefresh();
    void setScoresLockedText(com.calravex.sdk.model.CreditScore3BDetails details, String scoresLockedText);
    /** The collections guide banner, for the given number of accounts in collections. */
    void showCollectionsAmount(int collectionsAmount);
    void openCollectionsGuide(int page);
    /** The time-sensitive alert banner. */
    void showAlertBanner(com.calravex.ui.items.alert.TimeSensitiveAlertBannerItem item);
    void hideAlertBanner();
    /** The time-sensitive alerts themselves, for a banner with no link of its own. */
    void showTimeSensitiveAlert();
    void hideTimeSensitiveAlert();
    /** The credit card offers under the suggested cards filter. */
    void openSuggestedCards();
    /** The credit cards of the suggested cards' default filter. */
    void setSuggestedCardsFilterItems(java.util.List<com.calravex.sdk.model.CreditCard> cards);
}
