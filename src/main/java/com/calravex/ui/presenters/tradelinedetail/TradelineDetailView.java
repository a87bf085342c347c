/*
 * Declares the tradeline detail view's navigation and display callbacks, plus a static helper that
 * supplies a default second tooltip argument chosen by a bitmask.
 */
package com.calravex.ui.presenters.tradelinedetail;

import app.mvp.view.PresenterHolder;

public interface TradelineDetailView extends PresenterHolder {

    // Calls onShowTooltip, passing null for the second argument when bit 2 of the mask is set.
    static void onShowTooltip$default(TradelineDetailView view, String positiveName, String neutralName, int mask,
            Object handler) {
        // A non-null handler marks a super call, which this helper cannot serve, so it fails at
        // once.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onShowTooltip");
        }
        // Example: with mask 2 or mask 3, the call is onShowTooltip(positiveName, null). With mask
        // 0 or mask 1, neutralName is passed through. positiveName is never replaced.
        view.onShowTooltip(positiveName, (mask & 2) != 0 ? null : neutralName);
    }

    void navigateToGetHelp();

    void openEditAPRScreen();

    void openTransitionActivity(final String name, final boolean closeActivity, final int index, final String message);

    void onShowTooltip(final String positiveName, final String neutralName);

    void onAccountInfoGet(final String title, final String content);

}
