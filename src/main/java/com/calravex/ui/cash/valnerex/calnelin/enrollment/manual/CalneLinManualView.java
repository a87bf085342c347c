package com.calravex.ui.cash.valnerex.calnelin.enrollment.manual;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

import messages.ui.MessageViewHost;

@SuppressWarnings({"unused"})
public interface CalneLinManualView extends PaginationLoadView, MessageViewHost {

    // There are two states, the option list and the saved result, and neither carries data.
    void showManualOptions();

    void showManualSaved();
}
