/*
 * Abstraction over where the home insurance categories offered to callers come from.
 */
package com.calravex.ui.presenters.insurance;

import java.util.List;

public interface HomeInsuranceCategoryProvider {
    List<HomeInsuranceCategory> getCategories();
}
