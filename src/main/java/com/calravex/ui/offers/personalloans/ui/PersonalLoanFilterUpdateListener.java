/*
 * One-method callback through which a PersonalLoanFilterUpdate is handed to whatever implements
 * it.
 */
package com.calravex.ui.offers.personalloans.ui;

import com.calravex.ui.offers.personalloans.domain.model.PersonalLoanFilterUpdate;

public interface PersonalLoanFilterUpdateListener {
  void onFilterUpdated(PersonalLoanFilterUpdate update);
}
