/*
 * Declares the callbacks a premium screen implements: error display, a loading flag, a raw list of
 * premium features, and content display.
 */
package com.calravex.ui.presenters.premium;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface PremiumView extends PresenterHolder {

    void showError();

    void setLoading(boolean flag);

    void showPremiumFeatures(List items);

    void showContent();

}
