package com.calravex.ui.cash.transaction.cashbacktransactiondetails;

import app.cashback.CashbackTransactionDetail;
import app.model.parcel.ParcelableWrapper;
import app.ui.base.HasLoadingView;
import messages.ui.MessageViewHost;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

public interface CashbackTransactionDetailsView extends ParcelableWrapper, PaginationLoadView, MessageViewHost, HasLoadingView {
    /**
     * The only own method; everything else is inherited from the parents.
     */
    void showTransactionDetails(CashbackTransactionDetail cashbackTransactionDetail);
}
