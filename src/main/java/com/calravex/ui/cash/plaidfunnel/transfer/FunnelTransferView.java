/*
 * Screen contract for the transfer step of the linked-bank funnel. The presenter reads the entered
 * amount and the selected account, toggles loading and the transfer button, and shows the linked
 * bank, the amount, details, and success or failure.
 */
package com.calravex.ui.cash.plaidfunnel.transfer;

import app.ui.base.LoadingScreen;

import com.calravex.sdk.model.CompleteLinkedBankInfo;

public interface FunnelTransferView extends LoadingScreen {
    String getAmountText();

    String getSelectedAccountId();

    void hideLoading();

    void onTransferStart();

    void setLoading(boolean z);

    void setTransferEnabled(boolean z);

    /**
     * The error kind is the FinicityFunnelErrorType enum nested in FunnelTransferFundsPresenter,
     * so this view is tied to that presenter.
     */
    void showFinicityError(boolean z, String str, double d, CompleteLinkedBankInfo completeLinkedBankInfo, boolean z2, FunnelTransferFundsPresenter.FinicityFunnelErrorType finicityFunnelErrorType);

    void showLinkedBank(CompleteLinkedBankInfo completeLinkedBankInfo);

    void showMessage(String str);

    void showTransferAmount(double d, boolean z, CompleteLinkedBankInfo completeLinkedBankInfo);

    void showTransferDetails(String str, String str2);

    void showTransferFailure(String str);

    void showTransferSuccess();
}
