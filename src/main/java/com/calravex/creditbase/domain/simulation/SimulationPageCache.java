package com.calravex.creditbase.domain.simulation;

import kotlin.coroutines.Continuation;

/**
 * Same method shapes as ScorePageCache, but a distinct type, so they don't interchange.
 */
public interface SimulationPageCache {
  void clear();
  Object loadPage(int page, Continuation continuation);
}
