/*
 * Enrollment payment screen contract that shows payment options or an error, with paging, parcel
 * wrapping, message hosting and loading.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.payment;

import com.calravex.cashbase.view.pagination.PaginationLoadView;
import messages.ui.MessageView;
import messages.ui.MessageViewHost;

import app.model.parcel.ParcelableWrapper;
import app.ui.base.HasLoadingView;

@SuppressWarnings({"unused"})
public interface CalneLinPaymentView extends PaginationLoadView, ParcelableWrapper, MessageViewHost, HasLoadingView {
    /**
     * Messages show on the message load view.
     */
    @Override
    default MessageView getMessageView() {
        // Implementers need not supply their own message view unless they override this default.
        return getMessageLoadView();
    }

    void showPaymentOptions();
    void showPaymentError();
}
