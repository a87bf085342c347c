/*
 * Supplies one CreditCardFilter on demand through a single getter with no arguments.
 */
package com.calravex.ui.presenters.overview.creditcardcategories;

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter;

public interface CreditCardFilterProvider {
    CreditCardFilter getCreditCardFilter();
}
