/*
 * Single-method contract that supplies the business card filters as a list of categories.
 */
package com.calravex.ui.credit.offers.business;

import com.calravex.creditbase.domain.offers.getBusinessFilters.BusinessCardFilter;

import java.util.List;

public interface BusinessFiltersSource {
    List<BusinessCardFilter> getCategories();
}
