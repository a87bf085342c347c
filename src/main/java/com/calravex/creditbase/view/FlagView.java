/*
 * Contract for a view that can switch a flag on or off.
 */
package com.calravex.creditbase.view;

public interface FlagView {
  void setFlagEnabled(boolean enabled);
}
