package com.calravex.creditbase.domain.simulation;

import kotlin.coroutines.Continuation;

public interface ScorePageCache {
  void clear();
  /**
   * Loads one page in Kotlin suspend shape; the result arrives via the continuation.
   */
  Object loadPage(int page, Continuation continuation);
}
