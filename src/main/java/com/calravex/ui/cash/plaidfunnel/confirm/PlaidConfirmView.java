/*
 * Screen contract for confirming a bank-funded transfer. It reuses the transfer-funds
 * ConfirmTransferFundsArgData, which it casts from the fragment arguments, and shows loading
 * through the message load view. The presenter reads the entered account, routing, bank and note
 * values through getters, and pushes the amount, names, notes and errors back.
 */
package com.calravex.ui.cash.plaidfunnel.confirm;

import app.model.parcel.ParcelableWrapper;
import app.ui.base.HasLoadingView;
import app.ui.base.LoadingView;
import com.calravex.ui.cash.transferfunds.confirm.ConfirmTransferFundsArgData;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

import messages.ui.MessageViewHost;

public interface PlaidConfirmView extends ParcelableWrapper, PaginationLoadView, MessageViewHost, HasLoadingView {
    /**
     * The message load view shows the loading state too.
     */
    @Override
    default LoadingView getLoadingView() {
        return getMessageLoadView();
    }

    @Override
    default ConfirmTransferFundsArgData getData() {
        // This shares the argument type with TransferConfirmView, so both screens must be opened
        // with ConfirmTransferFundsArgData or the cast throws ClassCastException.
        return (ConfirmTransferFundsArgData) getFragmentArgs();
    }

    /**
     * These getters hand the presenter the values currently on the screen, so they are read at
     * confirm time rather than stored in the argument data.
     */
    String getAccountNumber();

    String getBankName();

    String getNote();

    String getRoutingNumber();

    void hideLoading();

    void onCancel();

    void onConfirmClicked();

    void showAccountName(String str);

    void showAmount(double d);

    void showBankName(String str);

    void showLoading();

    void showNote(String str);

    void showTransferError(String str, String str2);
}
