/*
 * Marketing screen contract: a presenter holder that can show an opt-in or an opt-out state.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.marketing;

import app.mvp.view.PresenterHolder;

@SuppressWarnings("unused")
public interface CalneLinMarketingView extends PresenterHolder {
    void showMarketingOptIn();

    void showMarketingOptOut();
}
