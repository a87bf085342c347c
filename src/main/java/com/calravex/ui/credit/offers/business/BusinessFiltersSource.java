package com.calravex.ui.credit.offers.business;

import java.util.List;

public interface BusinessFiltersSource {
    /**
     * Returns a raw List, so the element type is left to implementers.
     */
    List getCategories();
}
