/*
 * Payment preferences screen contract with paging, message hosting and loading that shows payment
 * options, a saved state and the chosen utilization method.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences.payment;

import app.ui.base.HasLoadingView;
import com.calravex.cashbase.view.pagination.PaginationLoadView;
import messages.ui.MessageView;
import messages.ui.MessageViewHost;
import com.stack.api.swagger.models.SecuredCardSettingsUpdate;

public interface PreferencesPaymentView extends PaginationLoadView, MessageViewHost, HasLoadingView {
    /**
     * Messages show on the message load view.
     */
    @Override
    default MessageView getMessageView() {
        return getMessageLoadView();
    }

    void showPaymentOptions();
    void showPaymentSaved();
    /**
     * The enum comes from SecuredCardSettingsUpdate, which ties this view to that API model.
     */
    void showUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum utilizationMethod);
}
