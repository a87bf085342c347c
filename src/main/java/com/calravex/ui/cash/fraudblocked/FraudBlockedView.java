/*
 * Fraud blocked view that shows a fraud message and a fraud contact.
 */
package com.calravex.ui.cash.fraudblocked;

import app.mvp.view.PresenterHolder;

public interface FraudBlockedView extends PresenterHolder {
    void showFraudMessage();
    void showFraudContact();
}
