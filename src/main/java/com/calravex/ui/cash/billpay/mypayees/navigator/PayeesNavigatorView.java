/*
 * Pagination view for payees that can jump to the first, next or previous page.
 */
package com.calravex.ui.cash.billpay.mypayees.navigator;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

public interface PayeesNavigatorView extends PaginationLoadView {
    void showFirstPage();

    void showNextPage();

    void showPreviousPage();
}
