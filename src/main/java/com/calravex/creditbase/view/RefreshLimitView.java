/*
 * Contract for a view told that the credit score refresh limit was reached.
 */
package com.calravex.creditbase.view;

import java.util.Date;

public interface RefreshLimitView {
  void displayCreditScoreRefreshLimitReached(boolean displayCheckoutPage, Date nextUpdateDate);
}
