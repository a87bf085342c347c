/*
 * Cancel-payment screen contract: it shows the future or past payment involved, reports a
 * successful cancel and can close itself with finish.
 */
package com.calravex.ui.cash.billpay.cancelpayment;

import com.stack.api.swagger.models.FuturePayment;
import com.stack.api.swagger.models.PastPayment;

import app.model.parcel.ParcelableWrapper;
import messages.ui.MessageViewHost;

public interface CancelPaymentView extends ParcelableWrapper, MessageViewHost {
    void finish();

    void showCancelSuccess();

    void showFuturePaymentCancelled(FuturePayment futurePayment);

    void showPastPayment(PastPayment pastPayment);
}
