package com.calravex.ui.cash.transaction.cashbacktransactiondetails;

import app.cashback.CashbackTransactionDetail;
import app.model.parcel.ParcelableWrapper;
import messages.ui.MessageViewHost;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

public interface CashbackTransactionDetailsView extends ParcelableWrapper, PaginationLoadView, MessageViewHost {
    /**
     * The only own method; everything else is inherited from the two parents.
     */
    void showTransactionDetails(CashbackTransactionDetail cashbackTransactionDetail);
}
