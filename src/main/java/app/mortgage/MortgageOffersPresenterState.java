package app.mortgage;

import com.calravex.ui.presenters.mortgageoffers.MortgageOffersLogicDelegate;
import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder;
import com.calravex.ui.presenters.mortgageoffers.MortgageTerm;

public interface MortgageOffersPresenterState {

    /**
     * Set the filters state.
     */
    void setOffersState(MortgageOffersLogicDelegate.MortgageFilters filters, boolean isEmpty);

    /**
     * Get the mortgage term. Like the other getters, it takes a boolean whose effect each
     * implementation decides.
     */
    MortgageTerm getTerm(boolean defaultTerm);

    /**
     * Get the offer count.
     */
    int getOfferCount(boolean defaultCount);

    /**
     * Get the sort order.
     */
    MortgageSortOrder getSortOrder(boolean defaultSort);
}
