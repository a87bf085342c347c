/*
 * Payee search page that adds a no-results state and display of each BillPayeeSearchItem to the
 * generic search page.
 */
package com.calravex.ui.cash.billpay.addpayee.search;

import com.stack.api.swagger.models.BillPayeeSearchItem;

import search.SearchPageView;

public interface PayeeSearchView extends SearchPageView {
    void showNoResults();

    void showSearchResult(BillPayeeSearchItem item);
}
