package com.calravex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.Map;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.model.API.Mortgage;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.AutoLoan;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.CreditMonitoringAlert;
import com.calravex.sdk.model.IDAlert;
import com.calravex.sdk.model.JaldelinCreditCard;
import com.calravex.sdk.model.JaldelinPersonalLoan;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.sdk.model.User;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.sdk.model.DebtRelief;
import com.calravex.sdk.util.CallBack;
import com.calravex.util.Util;
import org.json.JSONObject;
import com.calravex.devtools.DevToolsActivity;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.ui.activities.AlertDetailActivity;
import com.calravex.ui.activities.CreditCardDetailActivity;
import com.calravex.ui.activities.MainActivity;
import com.calravex.ui.credit.marketplace.MarketplaceActivity;
import com.calravex.ui.activities.PersonalLoanMarketplaceActivity;
import com.calravex.ui.activities.SSNVerifyEmailActivity;
import com.calravex.ui.items.loanoffer.LoanOfferDetailsActivity;
import com.calravex.ui.items.loanoffer.LoanOfferDetailsItem;
import com.calravex.ui.transition.TransitionActivity;
import com.calravex.ui.views.CSLoading;
import com.calravex.util.CSPreferences;
import com.calravex.util.CustomTabsManager;
import com.calravex.util.UtilsKt;

import app.cashback.ClipboardUtils;
import com.torsano.autopurchase.AutoPurchase;
import app.flow.FlowNavigator;
import app.injection.AppComponent2;
import app.injection.ScreenInjector;

/**
 * The base of the app's screens: hands each its activity component (the screen injector built
 * for this activity), names the page for tracking, and shows a loading overlay over the content.
 */
public abstract class CalraVexActivity extends AppCompatActivity {

    private FrameLayout loadingOverlay;

    /**
     * The app's API client, set in onCreate.
     */
    protected HTTPRestClient restClient;

    private boolean activityResumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restClient = HTTPRestClient.Companion.getInstance(this);
        activityResumed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityResumed = true;
        setContentDescription();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityResumed = false;
    }

    /**
     * Sets the content descriptions of views whose text depends on the shown data; called on
     * each resume.
     */
    protected void setContentDescription() {
    }

    /**
     * Whether the offer cards this screen shows may be updated when fresh data arrives.
     */
    protected boolean canUpdateCards() {
        return false;
    }

    /**
     * The injector of this activity, built on first use and dropped when the activity is
     * destroyed.
     */
    public ScreenInjector getActivityComponent() {
        return ScreenInjector.getOrCreate(this);
    }

    /**
     * Starts this screen's flows (card gates, 2FA, then the flow's activity): the navigator of
     * its activity component.
     */
    public FlowNavigator getFlowController() {
        return getActivityComponent().provideFlowNavigator();
    }

    /**
     * Opens the dialer with phoneNumber filled in; the user places the call.
     */
    public void callPhone(String phoneNumber) {
        ClipboardUtils.INSTANCE.openDialer(this, phoneNumber);
    }

    /**
     * A container activity only hosts fragments that name their own pages.
     */
    protected boolean isContainerActivity() {
        return false;
    }

    /**
     * The page name that tracking reports for this screen.
     */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * True once the activity is finishing or destroyed, when callbacks must no longer touch it.
     */
    public boolean isActivityNotUsable() {
        return isFinishing() || isDestroyed();
    }

    public void showLoading() {
        if (isActivityNotUsable()) return;
        if (loadingOverlay == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content == null) return;
            loadingOverlay = new FrameLayout(this);
            loadingOverlay.setClickable(true);
            loadingOverlay.setBackgroundColor(0x66000000);
            ProgressBar progressBar = new ProgressBar(this);
            loadingOverlay.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            content.addView(loadingOverlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        loadingOverlay.bringToFront();
        loadingOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the partner's image on the screen's loading view while its page opens; a screen
     * without one, or no image, gets the plain loader. A full-screen page shows the image as a
     * card, any other as a logo.
     */
    public void showLoadingPartnerPage(String url, boolean isFullScreen) {
        CSLoading csLoading = getCsLoading();
        if (csLoading == null || url == null || url.isEmpty()) {
            showLoading();
            return;
        }
        csLoading.showLoadingWithImage(url, !isFullScreen);
    }

    public void hideLoading() {
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenInjector.Companion.remove(this);
    }

    /**
     * The store of the signed-in user's credentials.
     */
    public UserPreferences getCredentialsDataStore() {
        return CalraVexApplication.requireCredentialsStore();
    }

    /**
     * The loading view of the screen's layout, if it has one.
     */
    public CSLoading getCsLoading() {
        return findViewById(R.id.csLoading);
    }

    /**
     * A logged-in user goes on to the main screen, which replaces every screen of the login.
     */
    public void handleSuccessfulLogin(User user, boolean newUser) {
        handleSuccessfulLogin(user, newUser, false);
    }

    public void handleSuccessfulLogin(User user, boolean newUser, boolean completeProfileRequired) {
        CSPreferences.setHasLoggedinOnce(true);
        hideLoading();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * The PIN or biometric login ends as the password login does.
     */
    public void handleSuccessfulLoginFromPin(User user) {
        handleSuccessfulLogin(user, false);
    }

    /**
     * Opens the credit card booster screen that matches the user's enrollment state.
     */
    public void navigateToCreditCardBoosterEnrollment() {
        AppComponent2.Companion.getInstance().getCreditCardBoosterEnrollDirection().navigate(this);
    }

    public void openSSNVerifyEmail(int type) {
        Intent intent = new Intent(this, SSNVerifyEmailActivity.class);
        intent.putExtra(SSNVerifyEmailActivity.PARAM_TYPE, type);
        startActivity(intent);
    }

    /**
     * The configured copy of request error id, or the default.
     */
    public String getErrorRequest(int id, String defaultValue) {
        return ClientConfigurationManager.getInstance(this).getErrorRequest(id, defaultValue);
    }

    public String getErrorValidation(int id, String defaultValue) {
        return ClientConfigurationManager.getInstance(this).getErrorValidation(id, defaultValue);
    }

    /**
     * The configured url of id (ClientConfigurationManager.getUrl), or the default.
     */
    public String getURL(int id, String defaultValue) {
        return ClientConfigurationManager.getInstance(this).getUrl(id, defaultValue);
    }

    /**
     * The configured premium copy of id in section (-1 phone numbers, 0 credit monitoring alerts,
     * 1 black market, 2 identity theft insurance, 3 identity protection, 4 ID restoration,
     * 5 help center, 6 wallet protection, 7 credit dispute resolution, 8 SSN trace,
     * 9 change of address, 10 sex offender, 11 court records, 12 payday loans), or the default.
     */
    public String getPremiumCopy(int section, int id, String defaultValue) {
        ClientConfigurationManager config = ClientConfigurationManager.getInstance(this);
        switch (section) {
            case -1: return config.getPhoneNumberPosition(id, defaultValue);
            case 0: return config.getCreditMonitoringAlertsCopy(id, defaultValue);
            case 1: return config.getBlackMarketCopy(id, defaultValue);
            case 2: return config.getIdentityTheftInsuranceCopy(id, defaultValue);
            case 3: return config.getIdentityProtectionCopy(id, defaultValue);
            case 4: return config.getIDRestorationCopy(id, defaultValue);
            case 5: return config.getHelpCenterCopy(id, defaultValue);
            case 6: return config.getWalletProtectionCopy(id, defaultValue);
            case 7: return config.getCreditDisputeResolutionCopy(id, defaultValue);
            case 8: return config.getSSNTraceCopy(id, defaultValue);
            case 9: return config.getChangeAddressCopy(id, defaultValue);
            case 10: return config.getSexOffenderCopy(id, defaultValue);
            case 11: return config.getCourtRecordsCopy(id, defaultValue);
            case 12: return config.getPayDayLoansCopy(id, defaultValue);
            default: return defaultValue;
        }
    }

    /**
     * The configured disclaimer copy of id, or the default.
     */
    public String getDisclaimer(int id, String defaultValue) {
        return ClientConfigurationManager.getInstance(this).getDisclaimer(id, defaultValue);
    }

    /**
     * Shows the server's message for the error, or the default when it has none.
     */
    public void showErrorMessage(ServerError error, String defaultMessage) {
        String message = error != null ? error.getErrorMessage() : null;
        showMessageDialog(TextUtils.isEmpty(message) ? defaultMessage : message);
    }

    /**
     * Shows an error found on the device, before any request.
     */
    public void handleClientError(String message) {
        hideLoading();
        showMessageDialog(message);
    }

    /**
     * The message in a dialog with an OK button.
     */
    private void showMessageDialog(String message) {
        showMessageDialog(message, getString(android.R.string.ok));
    }

    private void showMessageDialog(String message, String dismissText) {
        if (isActivityNotUsable() || TextUtils.isEmpty(message)) return;
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(dismissText, null)
                .show();
    }

    /**
     * The deep link of the current page, for the pages that have one.
     */
    protected String getPageDeeplink() {
        return null;
    }

    /**
     * Drops the deep link that brought a returning user here.
     */
    protected void clearReturningUserDeeplink() {
        CalraVexApplication.getInstance().clearDeepLink();
    }

    public void trackViewPage(String pageName) {
        AnalyticsManager.trackPageViewByName(this, pageName);
    }

    public void trackClick(String clickType) {
        AnalyticsManager.trackPageClick(getPageName(), clickType);
    }

    public void trackClickNavigation(String navLocation) {
        AnalyticsManager.trackNavigationClick(getPageName(), navLocation);
    }

    public void trackClickNavigationNavType(String navType) {
        AnalyticsManager.trackNavigationTypeClick(getPageName(), navType);
    }

    public void trackViewPageWithMessage(String pageName, String message) {
        AnalyticsManager.trackPageViewWithMessage(this, pageName, message);
    }

    /**
     * The pre-approval decision (its label) for card, as AnalyticsManager.trackJaldelinResult.
     */
    public void trackPreApprovalDesicion(String pageName, CreditCard card, String decision) {
        AnalyticsManager.trackJaldelinResult(pageName, card, decision);
    }

    public void trackLogin(String pageName) {
        AnalyticsManager.trackPageClick(pageName, "Login");
    }

    public void trackSignUpSSNDupComplete(String pageName) {
        AnalyticsManager.trackPageClick(pageName, "Sign Up SSN Dup Complete");
    }

    public void trackSignUpAccountCreated(String pageName) {
        AnalyticsManager.trackPageClick(pageName, "Sign Up Account Created");
    }

    public void trackSignUpComplete(String pageName) {
        AnalyticsManager.trackPageClick(pageName, "Sign Up Complete");
    }

    // The members below take the page name of the fragment that reports, not this activity's.

    public void trackClick(String pageName, String label, String type) {
        AnalyticsManager.trackClickTypeWithModule(pageName, label, type);
    }

    public void trackClickDifferentPageName(String pageName, String clickType) {
        AnalyticsManager.trackPageClick(pageName, clickType);
    }

    public void trackClickModuleType(String pageName, String module, String type) {
        AnalyticsManager.trackClickTypeWithModule(pageName, type, module);
    }

    public void trackClientError(String pageName, String message) {
        AnalyticsManager.trackAppClientError(pageName, message);
    }

    public void trackClickWithProperties(String pageName, String label, Map<String, String> properties) {
        AnalyticsManager.trackClickWithProperties(pageName, label, properties);
    }

    public void trackClickNavigation(String pageName, String navLocation) {
        AnalyticsManager.trackNavigationClick(pageName, navLocation);
    }

    public void trackClickCreditGrade(String pageName, String grade) {
        AnalyticsManager.trackPageModuleClick(pageName, grade, "Credit Grade");
    }

    public void trackSwipePager(String pageName, String pagerName) {
        AnalyticsManager.trackSwipeClick(pageName, pagerName);
    }

    public void trackClickFilter(String pageName, String filterType) {
        AnalyticsManager.trackFilterClick(pageName, filterType);
    }

    /**
     * The time a screen took to show, with the caller's message.
     */
    public void trackLoginTime(long inTime, String message) {
        AnalyticsManager.INSTANCE.trackNetworkLatency(inTime, "Screen Transition", message);
    }

    public void handleClientError(String pageName, String message) {
        trackClientError(pageName, message);
        handleClientError(message);
    }

    public void trackClickOpenDetails(String pageName, JaldelinPersonalLoan loan, String source, String module, String tag) {
        AnalyticsManager.trackJaldelinPersonalLoanDetailsClick(pageName, loan, module, source, tag);
    }

    public void trackClickOpenDetails(String pageName, PersonalLoan loan, String position, String tag) {
        AnalyticsManager.trackPersonalLoanDetailsClick(pageName, loan, tag, position);
    }

    public void trackAutoLoanSelection(String pageName, AutoLoan loan, String position, String tag, boolean recommended) {
        AnalyticsManager.trackAutoLoanDetailsClick(pageName, loan, tag, position, recommended);
    }

    public void handleClickRatingTooltip() {
        showMessageDialog(getString(R.string.credit_reviews_tooltip_message));
    }

    public void handleClickPrefillTooltip() {
        showMessageDialog(getString(R.string.prefill_tooltip_text));
    }

    /**
     * A card's prefill tooltip: the same message as handleClickPrefillTooltip.
     */
    public void onPrefillTooltipTapped(CreditCard card) {
        handleClickPrefillTooltip();
    }

    public void handleClickCapOneCardsConsideredTooltip(String pageName) {
        showMessageDialog(getString(R.string.cards_considered_tooltip_text));
    }

    /**
     * Lets the user pick an app to share message with; subject goes to apps that take one.
     */
    public void navigateShareIntentExternal(String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens the messaging app with message as the text of a new SMS.
     */
    public void composeMessageText(String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", message);
        if (intent.resolveActivity(getPackageManager()) != null) startActivity(intent);
    }

    /**
     * The tooltip text in a dialog closed by its dismiss text.
     */
    public void handleCarvanaTooltip(String tooltip, String dismissText) {
        showMessageDialog(tooltip, dismissText);
    }

    public void handleInsuranceClickPrefillTooltip() {
        AnalyticsManager.trackTooltipClick(getPageName(), "Prefill Tooltip", false);
        showMessageDialog(getString(R.string.insurance_prefill_tooltip_text));
    }

    /**
     * Opens the page in the browser; the title names it for tracking.
     */
    public void openWebURL(String url, String title) {
        if (TextUtils.isEmpty(url)) return;
        trackClick(title);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the page; a page of the signed-in account (isAccessTokenRequired) goes through
     * TransitionActivity, which adds the access token.
     */
    public void openWebURL(String url, String title, boolean isAccessTokenRequired) {
        if (!isAccessTokenRequired) {
            openWebURL(url, title);
        } else if (!TextUtils.isEmpty(url)) {
            openTransitionActivity(url, true, -1, getPageName());
        }
    }

    /**
     * The help center page (configured url 0) in the browser.
     */
    public void openHelpCenterURL() {
        openWebURL(getURL(0, ""), "Help Center");
    }

    /**
     * The credit report's display page in the app's WebActivity.
     */
    public void openCreditReportURL(String reportURL) {
        openWebActivity(reportURL, getString(R.string.main_drawer_credit_report));
    }

    public void openDevTools() {
        startActivity(new Intent(this, DevToolsActivity.class));
    }

    public void openRatesFeesURL(String url) {
        openWebURL(url, "Rates & Fees");
    }

    public void copyTextToClipboard(String text, String label) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
    /**
     * True from onCreate and while the activity is resumed, when it may show dialogs, start flows
     * and place its first fragment (screens do so from onCreate). Set in onCreate and onResume,
     * cleared in onPause; a screen may set it itself (setActivityResumed) so that a
     * step started from a callback still goes through.
     */
    public boolean isActivityResumed() {
        return activityResumed;
    }

    public void setActivityResumed(boolean resumed) {
        activityResumed = resumed;
    }

    public boolean canAddChildFragment(Fragment fragment) {
        return UtilsKt.canAddChildFragment(this, fragment);
    }

    public void showMessage(String message) {
        showMessageDialog(message);
    }

    /**
     * The configured disclaimer copy of id in a dialog.
     */
    public void handleClickTransunionDisclaimer(int id) {
        showMessageDialog(getDisclaimer(id, null));
    }

    public void handleClickTransunionDisclaimer(String message) {
        showMessageDialog(message);
    }

    public void handleClickAdvertiserDisclosure() {
        handleClickAdvertiserDisclosure(getString(R.string.credit_advertiser_disclosure_message));
    }

    public void handleClickAdvertiserDisclosure(String message) {
        trackClick("Advertiser Disclosure");
        if (isActivityNotUsable()) return;
        new AlertDialog.Builder(this)
                .setTitle(R.string.credit_advertiser_disclosure_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void handleClickApprovalOdds(CreditCard card) {
        trackClick("Approval Odds");
        if (isActivityNotUsable()) return;
        new AlertDialog.Builder(this)
                .setTitle(R.string.credit_approval_odds_tooltip_title)
                .setMessage(card != null && card.getApprovalOdds() != null ? card.getApprovalOdds() : getString(R.string.approval_odds))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The pre-approved badge of card: its own pre-approval text, else the standard copy, in a dialog.
     */
    public void handleClickPreApprovedBadge(CreditCard card) {
        trackClick("Pre-Approved Badge");
        if (isActivityNotUsable()) return;
        new AlertDialog.Builder(this)
                .setTitle(R.string.preapproved_tag_tooltip_title)
                .setMessage(card != null && card.getPreApprovalTooltipText() != null ? card.getPreApprovalTooltipText() : getString(R.string.preapproved_tooltip))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * "See more" under a list of cards: opens the credit card marketplace with all cards.
     */
    public void seeMoreCardsTapped() {
        startActivity(new Intent(this, MarketplaceActivity.class));
    }

    /**
     * "See more" under the personal loan offers: opens the personal loan marketplace.
     */
    public void seeMorePersonalLoans() {
        startActivity(new Intent(this, PersonalLoanMarketplaceActivity.class));
    }

    /**
     * How the auto purchase's estimate is calculated, in a dialog.
     */
    public void handleClickAutoPurchaseHowToCalculate(AutoPurchase autoPurchase) {
        trackClick("How Is This Calculated");
        showMessageDialog(getString(R.string.auto_purchase_how_is_this_calculated_message));
    }

    /**
     * Opens url in the app's WebActivity under the title, tracked as this page.
     */
    public void openWebActivity(String url, String title) {
        CustomTabsManager.openWebActivity(this, url, title, getPageName());
    }

    /**
     * Opens TransitionActivity with the url, whether it needs the access token, and the url's string resource
     * (-1 for none). pageName is taken by all callers; the transition screen reads no page name.
     */
    public void openTransitionActivity(String url, boolean isAccessTokenRequired, int urlWithAccessToken, String pageName) {
        startActivity(TransitionActivity.Companion.createIntent(this, url, isAccessTokenRequired, urlWithAccessToken));
    }

    public void openWebBrowser(String url) {
        if (TextUtils.isEmpty(url)) return;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shows the ID alert in AlertDetailActivity (type 1 reads an ID alert).
     */
    public void openIDAlertDetail(IDAlert alert, boolean fromPremium) {
        Intent intent = new Intent(this, AlertDetailActivity.class);
        intent.putExtra("param_type", 1);
        intent.putExtra("param_alert", alert);
        startActivity(intent);
    }

    /**
     * Shows the credit monitoring alert in AlertDetailActivity (type 0 reads a credit alert).
     */
    public void openCreditMonitoringAlertDetail(CreditMonitoringAlert alert) {
        Intent intent = new Intent(this, AlertDetailActivity.class);
        intent.putExtra("param_type", 0);
        intent.putExtra("param_alert", alert);
        startActivity(intent);
    }

    public void handleCardSelection(CreditCard card, String featured, String actionTaken, String editMode, String index) {
        handleCardSelection(card, featured, actionTaken, editMode, index, false);
    }

    /**
     * A chosen card opens its details (the callers track the selection as "Card Details").
     */
    public void handleCardSelection(CreditCard card, String featured, String actionTaken, String editMode, String index, Boolean fromAction) {
        if (card == null) return;
        startActivity(CreditCardDetailActivity.newIntent(this, card, 0));
    }

    /**
     * The chosen offer is tracked and its details opened; details is the loan the offer was built
     * from.
     */
    public void handleOfferSelection(Object offer, Object details) {
        trackClick("Offer Details");
        if (offer instanceof LoanOfferDetailsItem) {
            LoanOfferDetailsActivity.start(this, (LoanOfferDetailsItem) offer, details);
        }
    }

    /**
     * An apply click on offer: tracked under pageName, then registered with the server, whose
     * answer is the partner's page, opened here. details are the caller's module name and offer
     * position, then its tags and flags. As the card apply path does, the offer's analytics go
     * with the request Base64-encoded (a mortgage's through its lender's link). Offers with no
     * apply request (credit repair) are only tracked.
     */
    public void callClickApplyWS(Object offer, String pageName, Object... details) {
        AnalyticsManager.trackPageClick(pageName, "Apply");
        String moduleName = details.length > 0 && details[0] instanceof String ? (String) details[0] : null;
        String offerPosition = details.length > 1 && details[1] instanceof String ? (String) details[1] : null;
        CallBack.ApplyOfferCallBack openPartnerPage = (partnerApply, error) -> {
            if (isActivityNotUsable()) return;
            hideLoading();
            if (error != null || partnerApply == null) {
                showErrorMessage(error, getErrorRequest(0, getString(R.string.server_default_clickapply)));
            } else {
                openWebURL(partnerApply.getPartnerUrl(), pageName);
            }
        };
        if (offer instanceof CreditCard) {
            showLoading();
            restClient.applyOffer((CreditCard) offer, applyProps(AnalyticsManager.buildCreditCardAnalyticsJson(this, pageName, (CreditCard) offer, moduleName, offerPosition)), openPartnerPage);
        } else if (offer instanceof PersonalLoan) {
            showLoading();
            restClient.applyOffer((PersonalLoan) offer, applyProps(AnalyticsManager.buildPersonalLoanAnalyticsJson(this, pageName, (PersonalLoan) offer, moduleName, offerPosition, true)), openPartnerPage);
        } else if (offer instanceof JaldelinPersonalLoan) {
            showLoading();
            restClient.applyOffer((JaldelinPersonalLoan) offer, applyProps(AnalyticsManager.buildJaldelinPersonalLoanAnalyticsJson(this, pageName, (JaldelinPersonalLoan) offer, moduleName, offerPosition, null)), openPartnerPage);
        } else if (offer instanceof JaldelinCreditCard) {
            showLoading();
            restClient.applyOffer((JaldelinCreditCard) offer, applyProps(AnalyticsManager.buildJaldelinCreditCardAnalyticsJson(this, pageName, (JaldelinCreditCard) offer, moduleName, offerPosition)), openPartnerPage);
        } else if (offer instanceof AutoLoan) {
            showLoading();
            restClient.applyOffer((AutoLoan) offer, applyProps(AnalyticsManager.buildAutoLoanAnalyticsJson(this, pageName, (AutoLoan) offer, moduleName, offerPosition)), openPartnerPage);
        } else if (offer instanceof DebtRelief) {
            showLoading();
            restClient.applyOffer((DebtRelief) offer, applyProps(AnalyticsManager.buildDebtReliefAnalyticsJson(this, pageName, (DebtRelief) offer, moduleName)), openPartnerPage);
        } else if (offer instanceof Mortgage) {
            showLoading();
            restClient.applyOffer(((Mortgage) offer).getBestProductLenderLinkURL(), applyProps(AnalyticsManager.buildMortgageAnalyticsJson(this, pageName, (Mortgage) offer, moduleName, offerPosition)), openPartnerPage);
        }
    }

    /** The apply request's props: the offer's analytics JSON, Base64-encoded ("" without one). */
    private static String applyProps(JSONObject analytics) {
        return analytics == null ? "" : Util.generatebase64String(analytics);
    }

    /**
     * An apply click on offer from this page; details are the caller's position, tags and flags.
     */
    public void handleClickApply(Object offer, Object... details) {
        callClickApplyWS(offer, getPageName(), details);
    }

    /**
     * A pre-qualification (Jaldelin) click on offer: tracked under pageName.
     */
    public void callJaldelinWS(Object offer, String pageName, Object... details) {
        AnalyticsManager.trackPageClick(pageName, "Jaldelin");
    }

    public void handleClickCCJaldelin(CreditCard card, String moduleName, Object offerPosition) {
        if (card != null) callJaldelinWS(card, getPageName(), moduleName, offerPosition);
    }

    /**
     * A tooltip tap: tracked; tooltip 0 (approval odds) shows its dialog.
     */
    public void handleClickTooltipView(int value) {
        AnalyticsManager.trackTooltipClick(getPageName(), "Tooltip " + value, false);
        if (value == 0) handleClickApprovalOdds(null);
    }

    public void trackViewOffer(Object offer, String moduleName, String offerPosition) {
        trackViewOffer(getPageName(), offer, moduleName, offerPosition);
    }

    /**
     * Tracks the offer as seen, by its kind; the rest are the caller's counts and flags.
     */
    public void trackViewOffer(String pageName, Object offer, String moduleName, String offerPosition, Object... details) {
        if (offer instanceof CreditCard) {
            AnalyticsManager.trackCreditCardSeenOffer(pageName, (CreditCard) offer, moduleName, offerPosition);
        } else if (offer instanceof JaldelinCreditCard) {
            AnalyticsManager.trackJaldelinCreditCardSeenOffer(pageName, (JaldelinCreditCard) offer, moduleName, offerPosition);
        } else if (offer instanceof PersonalLoan) {
            AnalyticsManager.trackPersonalLoanSeenOffer(pageName, (PersonalLoan) offer, moduleName, offerPosition);
        } else if (offer instanceof JaldelinPersonalLoan) {
            AnalyticsManager.trackJaldelinPersonalLoanSeenOffer(pageName, (JaldelinPersonalLoan) offer, moduleName, offerPosition);
        } else if (offer instanceof Mortgage) {
            AnalyticsManager.trackMortgageSeenOffer(pageName, (Mortgage) offer, moduleName, offerPosition);
        } else if (offer instanceof AutoLoan) {
            AnalyticsManager.trackAutoLoanSeenOffer(pageName, (AutoLoan) offer, moduleName, offerPosition);
        }
    }
    /**
     * After a score refresh, tells the user once their score is updated, when the caller asks to show it.
     */
    public void showScoreRefreshDialog(boolean refreshed, Object score, boolean show, Object previousRefreshedDate) {
        if (refreshed && show && isActivityResumed()) {
            showMessageDialog(getString(R.string.score_refreshed_message));
        }
    }
}
