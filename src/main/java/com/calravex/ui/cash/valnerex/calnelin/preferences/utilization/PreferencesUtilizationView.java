package com.calravex.ui.cash.valnerex.calnelin.preferences.utilization;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

public interface PreferencesUtilizationView extends PaginationLoadView {

    void showUtilizationOptions();

    /**
     * The bounds are two doubles; this contract does not require min to be below max.
     */
    void showUtilizationRange(double min, double max);
}
