/*
 * Contract for a view that shows remaining refreshes and the next refresh date.
 */
package com.calravex.creditbase.view;

import java.util.Date;

public interface NextRefreshView {
  void showNextRefreshDate(int remainimgRefresh, Date nextDate);
}
