/*
 * View contract that displays a list of business card filters and is told of each selection with
 * the filter and its list position.
 */
package com.calravex.ui.credit.offers.business;

import com.calravex.creditbase.domain.offers.getBusinessFilters.BusinessCardFilter;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface BusinessCardFilterView extends PresenterHolder {
    void showFilters(List<BusinessCardFilter> filters);

    void onFilterSelected(BusinessCardFilter filter, int position);
}
