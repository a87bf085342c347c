package com.calravex.ui.credit.marketplace;

import com.calravex.sdk.model.MarketplaceFilters;

import app.mvp.view.PresenterHolder;

import java.util.List;

/**
 * getFilters is the one call that reads state back from the view.
 */
public interface MarketplaceFiltersView extends PresenterHolder {

    void setApplyEnabled(boolean enabled);

    void setResetEnabled(boolean enabled);

    void setLoading(boolean loading);

    void showFilterError(String message);

    /**
     * The three list calls all take raw Lists, so element types are not checked.
     */
    void showCategories(List categoryList);

    void showSortOptions(List list);

    MarketplaceFilters getFilters();

    void setSearchVisible(boolean searchVisible);

    void showCards(List items);

    void trackClickFilter(String label);

    void clearFilters();
}
