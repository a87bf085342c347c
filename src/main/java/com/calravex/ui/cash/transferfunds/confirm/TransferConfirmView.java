/*
 * Screen contract for confirming a funds transfer. It casts ConfirmTransferFundsArgData from the
 * fragment arguments and shows loading through the message load view. The presenter reads the
 * recipient, destination, source account and note from the screen, then shows the amount, summary,
 * fee warning and errors.
 */
package com.calravex.ui.cash.transferfunds.confirm;

import app.model.parcel.ParcelableWrapper;
import app.ui.base.HasLoadingView;
import app.ui.base.LoadingView;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

import messages.ui.MessageViewHost;

public interface TransferConfirmView extends ParcelableWrapper, PaginationLoadView, MessageViewHost, HasLoadingView {
    /**
     * The message load view shows the loading state too.
     */
    @Override
    default LoadingView getLoadingView() {
        return getMessageLoadView();
    }

    @Override
    default ConfirmTransferFundsArgData getData() {
        // This throws ClassCastException if the fragment was opened with arguments of another
        // type.
        return (ConfirmTransferFundsArgData) getFragmentArgs();
    }

    /**
     * These values are read from the screen when needed rather than taken from the argument data.
     */
    String getDestination();

    String getNote();

    String getRecipient();

    String getSourceAccount();

    void hideLoading();

    void onCancel();

    void onConfirmClicked();

    void showAmount(double d);

    void showFeeWarning();

    void showLoading();

    void showNote(String str);

    void showTransferError(String str, String str2);

    void showTransferSummary(String str, double d);
}
