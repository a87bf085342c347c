/*
 * Screen contract for offer settings: it shows the profile, saves a named setting against that
 * profile, and reports success or a setting error.
 */
package com.calravex.ui.cash.offers.settings;

import app.mvp.view.PresenterHolder;
import com.calravex.cashbase.view.pagination.PageLoadHost;
import com.calravex.sdk.model.CashProfileInfo;

public interface OfferSettingsView extends PageLoadHost, PresenterHolder {
    void onSettingsSaved();

    void saveSetting(String str, CashProfileInfo cashProfileInfo);

    void showProfile(CashProfileInfo cashProfileInfo);

    void showSettingError(String str);
}
