package com.calravex.ui.credit.marketplace

import app.mvp.view.PresenterHolder
import com.calravex.sdk.model.MarketplaceFilters

/**
 * filters is the one member that reads state back from the view.
 */
interface MarketplaceFiltersView : PresenterHolder {

    fun setApplyEnabled(enabled: Boolean)

    fun setResetEnabled(enabled: Boolean)

    fun setLoading(isLoading: Boolean)

    fun showFilterError(text: String)

    /**
     * The three list calls take lists of any element type.
     */
    fun showCategories(data: List<*>)

    fun showSortOptions(sortOptions: List<*>?)

    var filters: MarketplaceFilters

    fun setSearchVisible(isVisible: Boolean)

    fun showCards(data: List<*>)

    fun trackClickFilter(label: String)

    fun clearFilters()
}
