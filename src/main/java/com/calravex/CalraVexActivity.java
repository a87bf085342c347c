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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.User;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.ui.activities.MainActivity;
import com.calravex.ui.activities.SSNVerifyEmailActivity;
import com.calravex.ui.views.CSLoading;
import com.calravex.util.CSPreferences;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restClient = HTTPRestClient.Companion.getInstance(this);
    }

    /**
     * The injector of this activity, built on first use and dropped when the activity is
     * destroyed.
     */
    public ScreenInjector getActivityComponent() {
        return ScreenInjector.getOrCreate(this);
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
        if (isActivityNotUsable() || TextUtils.isEmpty(message)) return;
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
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

    public void trackSignUpSSNDupComplete(String pageName) {
        AnalyticsManager.trackPageClick(pageName, "Sign Up SSN Dup Complete");
    }

    public void trackSignUpAccountCreated(String pageName) {
        AnalyticsManager.trackPageClick(pageName, "Sign Up Account Created");
    }

    public void trackSignUpComplete(String pageName) {
        AnalyticsManager.trackPageClick(pageName, "Sign Up Complete");
    }

    /**
     * Opens the page in the browser; the title names it for tracking.
     */
    public void openWebURL(String url, String title) {
        if (TextUtils.isEmpty(url)) return;
        trackClick(title);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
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
}
