package com.calravex.ui.credit.checkout;

import com.calravex.creditbase.domain.CreditStatements;
import com.calravex.sdk.model.BillingUserInfoModel;

import app.ui.base.LoadingScreen;

public interface RecurlyCheckoutView extends LoadingScreen
{
    // Default-argument bridge: a set bit in mask replaces that parameter with its default value
    static void loadBillingScreen$default(RecurlyCheckoutView view, BillingUserInfoModel user, String packageCode, CreditStatements statements, int mask, Object marker) {
        // A non-null marker means a super call, which this method refuses by throwing.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadBillingScreen");
        }
        // Only bit 4 is read: mask 4 passes null statements, while user and packageCode always
        // pass through unchanged.
        view.loadBillingScreen(user, packageCode, (mask & 4) != 0 ? null : statements);
    }

    // Default-argument bridge: a set bit in mask replaces that parameter with its default value
    static void loadCheckoutScreen$default(RecurlyCheckoutView view, CreditStatements statements, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadCheckoutScreen");
        }
        // Bit 1 maps to statements: mask 1 calls loadCheckoutScreen(null), and mask 0 passes
        // statements as given.
        view.loadCheckoutScreen((mask & 1) != 0 ? null : statements);
    }

    public void showExistingCheckoutSuccess(CreditStatements statements);

    public void loadCheckoutScreen(CreditStatements statements);

    public void loadBillingScreen(BillingUserInfoModel user, String packageCode, CreditStatements statements);

    public void showBillingInfoError(BillingUserInfoModel user, String errorMessage);

    public void finishWithSuccess();

    public void onReportUrlReceived(String url);

    /**
     * The purchased report came back without a display URL.
     */
    public void showReportError();

    public void scrollToErrorView();

}
