/*
 * Manual enrollment screen contract that shows the manual options and a saved state, with paging,
 * message hosting and loading support.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.manual;

import app.ui.base.HasLoadingView;
import com.calravex.cashbase.view.pagination.PaginationLoadView;

import messages.ui.MessageViewHost;

@SuppressWarnings({"unused"})
public interface CalneLinManualView extends PaginationLoadView, MessageViewHost, HasLoadingView {

    void showManualOptions();

    void showManualSaved();
}
