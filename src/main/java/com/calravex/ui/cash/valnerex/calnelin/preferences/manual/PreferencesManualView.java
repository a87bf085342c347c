package com.calravex.ui.cash.valnerex.calnelin.preferences.manual;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

public interface PreferencesManualView extends PaginationLoadView {
    /**
     * There are two states, the option list and the saved result, and neither carries data.
     */
    void showManualOptions();

    void showManualSaved();
}
