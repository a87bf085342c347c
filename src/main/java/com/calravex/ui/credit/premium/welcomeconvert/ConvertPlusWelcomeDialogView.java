package com.calravex.ui.credit.premium.welcomeconvert;

import app.mvp.view.PresenterHolder;

/**
 * Convert Plus Welcome Dialog view.
 */
public interface ConvertPlusWelcomeDialogView extends PresenterHolder {
    /**
     * The only action this contract gives the presenter is dismissing the dialog.
     */
    void dismissDialog();
}
