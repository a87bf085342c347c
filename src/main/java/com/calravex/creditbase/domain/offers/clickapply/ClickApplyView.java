/*
 * Defines the screen-side callbacks for the click-to-apply flow: context access, error and message
 * dialogs, booster enrollment navigation and opening the apply URL, plus whatever LoadingView
 * declares.
 */
package com.calravex.creditbase.domain.offers.clickapply;

import android.content.Context;

import com.calravex.creditbase.view.LoadingView;

public interface ClickApplyView extends LoadingView {
    Context getContext();

    void showError(String title, String message);

    void showMessage(String title, String message);

    void navigateToCreditCardBoosterEnrollment();

    /** Opens the partner's application page; pageName may be null. */
    void openApplyUrl(String url, String pageName);
}
