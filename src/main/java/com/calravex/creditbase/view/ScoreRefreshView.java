/*
 * Contract for a view that resets its refresh state and reports availability.
 */
package com.calravex.creditbase.view;

public interface ScoreRefreshView {
  void resetRefreshState();
  boolean isRefreshAvailable();
}
