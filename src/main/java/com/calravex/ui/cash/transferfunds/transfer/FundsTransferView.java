/*
 * Screen contract for entering a funds transfer: the presenter reads the amount text and source
 * account id, then shows the fee and a transfer preview.
 */
package com.calravex.ui.cash.transferfunds.transfer;

import app.model.parcel.ParcelableWrapper;
import messages.ui.MessageViewHost;

public interface FundsTransferView extends ParcelableWrapper, MessageViewHost {
    String getAmountText();

    String getSourceAccountId();

    void onTransferClicked();

    void showTransferFee(double d, boolean z);

    void showTransferPreview(boolean z, String str, double d);
}
