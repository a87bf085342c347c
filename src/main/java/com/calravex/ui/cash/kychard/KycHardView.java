/*
 * Hard KYC view whose only own call shows the hard KYC prompt.
 */
package com.calravex.ui.cash.kychard;

import app.mvp.view.PresenterHolder;

public interface KycHardView extends PresenterHolder {
    void showKycHardPrompt();
}
