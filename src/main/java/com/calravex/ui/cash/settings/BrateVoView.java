/*
 * Screen contract for the cash settings screen. The presenter pushes the profile card, profile
 * details, preferences and the settings item list. It also opens each settings destination, from
 * help and terms to security, linked accounts, logout and account deletion, and shows empty, error
 * and toast states.
 */
package com.calravex.ui.cash.settings;

import app.mvp.view.PresenterHolder;
import com.calravex.cashbase.view.pagination.PageLoadHost;
import com.calravex.sdk.model.CashProfileInfo;

import java.util.List;

public interface BrateVoView extends PageLoadHost, PresenterHolder {
    void hideLoading();

    void onBackPressed();

    void showFeedback();

    void onRefresh();

    void showAutoPayOptions();

    void showContactUs();

    void showDeleteAccount();

    void showEditProfile(CashProfileInfo cashProfileInfo);

    void showEmptyState();

    void showError();

    void showHelp();

    void showLinkedAccounts();

    void showLogoutDialog();

    void showCardholderAgreement();

    void showNotifications();

    void showPreferences(CashProfileInfo cashProfileInfo);

    void showPrivacy();

    void showProfileCard(CashProfileInfo cashProfileInfo);

    void showProfileDetails(CashProfileInfo cashProfileInfo);

    void showSecurityOptions();

    /**
     * The items are typed as Object, so the compiler does not check what kinds of item the list
     * holds.
     */
    void showSettingsItems(List<Object> list);

    void showTerms();

    void showToast(String str);
}
