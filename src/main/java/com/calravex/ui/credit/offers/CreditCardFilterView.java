package com.calravex.ui.credit.offers;

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface CreditCardFilterView extends PresenterHolder {
    /**
     * defaultFilter is passed alongside the filters list, and getSelectedFilter reads the
     * current choice back.
     */
    void showFilters(List<CreditCardFilter> filters, CreditCardFilter defaultFilter);

    void clearFilters();

    void onFilterSelected(CreditCardFilter filter, int position);

    CreditCardFilter getSelectedFilter();
}
