/*
 * Utilization preferences screen contract with paging, message hosting and loading that shows
 * utilization options and a min-to-max range.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences.utilization;

import app.ui.base.HasLoadingView;
import com.calravex.cashbase.view.pagination.PaginationLoadView;
import messages.ui.MessageView;
import messages.ui.MessageViewHost;

public interface PreferencesUtilizationView extends PaginationLoadView, MessageViewHost, HasLoadingView {
    /**
     * Messages show on the message load view.
     */
    @Override
    default MessageView getMessageView() {
        return getMessageLoadView();
    }


    void showUtilizationOptions();

    /**
     * No ordering of min and max is enforced here, so implementations receive them as given.
     */
    void showUtilizationRange(double min, double max);
}
