/*
 * Contract for a mortgage-about screen: a tab list, error text or a message resource id, plus
 * inherited loading callbacks.
 */
package com.calravex.ui.presenters.mortgageabout;

import com.calravex.creditbase.view.LoadingView;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface MortgageAboutView extends PresenterHolder, LoadingView {
    void showTabs(List<Object> tabs);

    void showError(String error);

    void showMessage(int messageId);
}
