package com.calravex.ui.presenters;

import javax.inject.Inject;

/**
 * Starts enabled, so the first consume() returns true even without a prior reset().
 */
public final class OneTimeFlag {
  @Inject
  public OneTimeFlag() {
  }

  private boolean enabled = true;

  public final void reset() {
    this.enabled = true;
  }

  // Returns the current state and clears it, so only the first call after a reset sees true.
  public final boolean consume() {
    boolean current = this.enabled;
    this.enabled = false;
    return current;
  }
}
