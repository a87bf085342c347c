/*
 * Manual preferences screen contract with paging, message hosting and loading that shows manual
 * options and a saved state.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences.manual;

import app.ui.base.HasLoadingView;
import com.calravex.cashbase.view.pagination.PaginationLoadView;
import messages.ui.MessageView;
import messages.ui.MessageViewHost;

public interface PreferencesManualView extends PaginationLoadView, MessageViewHost, HasLoadingView {
    /**
     * Messages show on the message load view.
     */
    @Override
    default MessageView getMessageView() {
        // Implementers get this by default and need not provide a separate message view.
        return getMessageLoadView();
    }

    void showManualOptions();

    void showManualSaved();
}
