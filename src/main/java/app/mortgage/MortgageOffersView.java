package app.mortgage;

import com.calravex.ui.presenters.mortgageoffers.MortgageOffersLogicDelegate;

/**
 * Filter state crosses this interface as MortgageOffersLogicDelegate.MortgageFilters in both
 * directions.
 */
public interface MortgageOffersView {

    /**
     * Set the filters state.
     */
    void setState(MortgageOffersLogicDelegate.MortgageFilters filters, boolean isEmpty);

    /**
     * The state of the filters.
     */
    MortgageOffersLogicDelegate.MortgageFilters getState(boolean defaultAllFilters);

    /**
     * Clear the filters.
     */
    void clear();
}
