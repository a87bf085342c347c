/*
 * Soft KYC view whose only own call shows the soft KYC prompt.
 */
package com.calravex.ui.cash.kycsoft;

import app.mvp.view.PresenterHolder;

public interface KycSoftView extends PresenterHolder {
    void showKycSoftPrompt();
}
