/*
 * Declares one callback taking three flags about a score refresh.
 */
package com.calravex.creditbase.domain;

public interface ScoreRefreshListener {

    void onScoreRefreshed(boolean hasSignificantChange, boolean isFirstShown, boolean isFeatureStartChange);
}
